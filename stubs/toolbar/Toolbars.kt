// Stands in for Compose foundation's internal text-toolbar show / hide calls under a renamed name.
package toolbar

import androidx.compose.ui.geometry.Rect
import geometry.Anchor
import geometry.Direction
import geometry.Metrics
import gesture.GestureState

/** Shows and hides a text field's toolbar. */
object Toolbars {
    /** Shows the toolbar of [state] on [anchor], over [bounds]. */
    @JvmStatic
    fun show(anchor: Anchor, state: GestureState, bounds: Rect, metrics: Metrics, direction: Direction) {
        state.shownOn = anchor
        anchor.show(bounds, metrics, direction)
    }

    /** Hides the toolbar of [state], if it is shown. */
    @JvmStatic
    fun hide(state: GestureState) {
        state.shownOn?.hide()
        state.shownOn = null
    }
}
