// Stands in for Compose geometry's Rect(offset, size) under a renamed name.
package rects

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

object RectFactory {
    /** Rect(Offset(packed), size): the offset's x in the high 32 bits, y in the low ones. */
    @JvmStatic
    fun fromSize(packedOffset: Long, size: Size): Rect =
        Rect(Offset(Float.fromBits((packedOffset ushr 32).toInt()), Float.fromBits(packedOffset.toInt())), size)
}
