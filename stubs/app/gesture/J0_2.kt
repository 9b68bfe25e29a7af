// Stands in for Compose foundation's text drag observer (internal TextDragObserver) under a renamed name.
package app.gesture

import androidx.compose.ui.geometry.Offset

interface J0_2 {
    /** A pointer went down at [point]. */
    fun onDown(point: Offset)

    /** The pointer that went down came up. */
    fun onUp()

    /** A drag started at [startPoint]. */
    fun onStart(startPoint: Offset)

    /** The drag moved by [delta]. */
    fun onDrag(delta: Offset)

    /** The drag ended. */
    fun onStop()

    /** The drag was cancelled. */
    fun onCancel()
}
