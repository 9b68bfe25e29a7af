// Stands in for the Compose unit IntSize (boxed from its packed Long) under a renamed name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unit

typealias PixelSize = androidx.compose.ui.unit.IntSize

fun PixelSize(packed: Number): androidx.compose.ui.unit.IntSize = androidx.compose.ui.unit.IntSize(packed.toLong())
