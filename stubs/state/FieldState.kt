// Stands in for Compose foundation's internal text-field layout state under a renamed name.
package state

import androidx.compose.ui.geometry.Rect
import geometry.Direction

/** A text field's layout: the bounds of its selection, and its text direction. */
class FieldState(private val selectionBounds: () -> Rect, @JvmField val direction: Direction = Direction.Ltr) {
    fun bounds(): Rect = selectionBounds()
}
