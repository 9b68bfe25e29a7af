// Stands in for the Compose graphics Color (boxed from its packed Long) under another package.
package graphics

typealias Color = androidx.compose.ui.graphics.Color

/** The boxed Color of a packed value. */
fun Color(packed: Long): Color = androidx.compose.ui.graphics.Color(packed.toULong())

/** Color.Transparent, packed */
val androidx.compose.ui.graphics.Color.Companion.TRANSPARENT: Long
    get() = androidx.compose.ui.graphics.Color.Transparent.value.toLong()
