// Stands in for Compose UI's LayoutCoordinates helpers (findRootCoordinates, localBoundingBoxOf) under renamed names.
package app.conversation

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates

object TextModifiers {
    @JvmStatic
    fun rootOf(coordinates: LayoutCoordinates): LayoutCoordinates = coordinates.findRootCoordinates()
}

/** The bounds of [source] in these coordinates, clipped to its parents when [clipBounds]. */
fun LayoutCoordinates.boundsOf(source: LayoutCoordinates, clipBounds: Boolean): Rect =
    localBoundingBoxOf(source, clipBounds)
