// Stands in for Compose foundation's selection geometry helpers (internal there): a layout's visible bounds, an inclusive hit test and the magnifier's centre over a selection anchor.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package q4

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionManager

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

    /**
     * The magnifier's centre (a packed Offset) for [manager]'s (a SelectionManager) drag at [anchor] (a Selection.AnchorInfo), with a magnifier
     * of [magnifierSize] (a packed IntSize): foundation's own getMagnifierCenter, private there.
     */
    @JvmStatic
    fun b(manager: Any, magnifierSize: Long, anchor: Any): Long {
        val method = Class.forName("androidx.compose.foundation.text.selection.SelectionManagerKt").getDeclaredMethod(
            "getMagnifierCenter-JVtK1S4",
            SelectionManager::class.java, Long::class.javaPrimitiveType, Selection.AnchorInfo::class.java,
        )
        method.isAccessible = true
        return method.invoke(null, manager, magnifierSize, anchor) as Long
    }
}
