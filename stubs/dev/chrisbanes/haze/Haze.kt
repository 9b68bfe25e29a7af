// Stands in for the haze (background blur) library's state and effect scope; no blur is drawn here.
package dev.chrisbanes.haze

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush

/** The areas whose background is blurred behind hazed content. */
class HazeState {
    var areas: List<Rect> = emptyList()
}

/** Settings of one haze effect: the mask its blur fades through, and its blur radius in dp. */
interface HazeEffectScope {
    var mask: Brush?
    var blurRadiusDp: Float
}
