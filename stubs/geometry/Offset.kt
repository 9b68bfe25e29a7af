// Stands in for the Compose geometry Offset (boxed from its packed Long) under another package.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package geometry

typealias Offset = androidx.compose.ui.geometry.Offset

/** The boxed Offset of a packed value (x in the high 32 bits, y in the low 32 bits). */
fun Offset(packed: Number): Offset = androidx.compose.ui.geometry.Offset(packed.toLong())
