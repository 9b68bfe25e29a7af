// Stands in for Compose foundation's static text selection params (internal there): the laid-out text's coordinates.
package q4

import androidx.compose.ui.layout.LayoutCoordinates

class r0_2(private val coordinates: () -> LayoutCoordinates?) {
    /** The text's layout coordinates, or null while it is not attached. */
    fun layoutCoordinates(): LayoutCoordinates? = coordinates()?.takeIf { it.isAttached }
}
