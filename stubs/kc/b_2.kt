// Stand-in for a renamed merged helper class: Compose graphics' Brush factories.
package kc

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object b_2 {
    /** Brush.verticalGradient over the given colour stops. */
    @JvmStatic
    fun r(colorStops: Array<Pair<Float, Color>>): Brush = Brush.verticalGradient(*colorStops)
}
