// Stands in for the Compose geometry Offset (boxed; its packed Long as `value`) under a renamed name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package geometry

typealias PackedOffset = androidx.compose.ui.geometry.Offset

/** The boxed Offset of a packed value (x in the high 32 bits, y in the low 32 bits). */
fun PackedOffset(packed: Number): androidx.compose.ui.geometry.Offset = androidx.compose.ui.geometry.Offset(packed.toLong())

/** The packed value of this Offset. */
val androidx.compose.ui.geometry.Offset.value: Long get() = packedValue
