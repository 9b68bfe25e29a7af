// Stands in for Compose foundation's selection geometry helpers (internal there): a layout's visible bounds and an inclusive hit test.
package q4

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

object p0_2 {
    /** The part of [coordinates] that is visible in the window, in its own local coordinates. */
    @JvmStatic
    fun c(coordinates: LayoutCoordinates): Rect {
        val bounds = coordinates.boundsInWindow()
        return Rect(coordinates.windowToLocal(bounds.topLeft), coordinates.windowToLocal(bounds.bottomRight))
    }

    /** Whether the packed offset [offset] lies in [rect], edges included. */
    @JvmStatic
    fun a(offset: Long, rect: Rect): Boolean {
        val point = Offset(Float.fromBits((offset shr 32).toInt()), Float.fromBits(offset.toInt()))
        return point.x in rect.left..rect.right && point.y in rect.top..rect.bottom
    }
}
