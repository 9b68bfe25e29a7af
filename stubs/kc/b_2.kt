// Stand-in for a renamed merged helper class: Compose graphics' Brush factories.
package kc

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object b_2 {
    /** Brush.verticalGradient over the given colour stops. */
    @JvmStatic
    fun r(colorStops: Array<Pair<Float, Color>>): Brush = Brush.verticalGradient(*colorStops)

    /** Brush.verticalGradient(colorStops, startY, endY) in its defaults form; [mask] bit 8 leaves the tile mode (clamp) out. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun m(colorStops: Array<Pair<Float, Color>>, startY: Float, endY: Float, mask: Int): Brush =
        Brush.verticalGradient(*colorStops, startY = startY, endY = endY)
}
