// Stands in for the Compose unit IntSize (a measured size, boxed) under a renamed name.
package layout

import androidx.compose.ui.unit.IntSize

typealias PackedSize = IntSize

/** The packed value of this size: the width in the high 32 bits, the height in the low 32 bits. */
val IntSize.measuredSize: Long get() = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)
