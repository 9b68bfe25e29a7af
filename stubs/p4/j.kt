// Stands in for Compose foundation's selection registrar (internal there): where a selectable text's selection drags are reported.
package p4

import androidx.compose.ui.layout.LayoutCoordinates

interface j {
    /** A selection drag on [selectableId] starts at [position] (a packed Offset in [coordinates]). */
    fun notifySelectionUpdateStart(coordinates: LayoutCoordinates, position: Long, selectableId: Long)

    /** The drag on [selectableId] moved to [position] (a packed Offset in [coordinates]). */
    fun notifySelectionUpdate(coordinates: LayoutCoordinates, position: Long, selectableId: Long)

    /** The drag ended or was cancelled. */
    fun notifySelectionUpdateEnd()
}
