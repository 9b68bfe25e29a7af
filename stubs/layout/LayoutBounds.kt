// Stands in for Compose UI's boundsInWindow under a renamed name.
package layout

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInWindow

object LayoutBounds {
    /** LayoutCoordinates.boundsInWindow(). */
    @JvmStatic
    fun boundsOf(coordinates: androidx.compose.ui.layout.LayoutCoordinates): Rect = coordinates.boundsInWindow()
}
