// Stands in for Compose's text toolbar (TextToolbar) and the text layout's direction and measures, under renamed names.
package geometry

import androidx.compose.ui.geometry.Rect

/** Where a text field's toolbar is shown: it shows over the given bounds, and hides. */
interface Anchor {
    fun show(bounds: Rect, metrics: Metrics, direction: Direction)

    fun hide()
}

/** The direction of a text field's text. */
enum class Direction { Ltr, Rtl }

/** The measures (density) that a toolbar is placed with. */
class Metrics(@JvmField val density: Float = 1f)
