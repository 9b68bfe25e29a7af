// Stands in for Compose UI's Brush.horizontalGradient(colorStops, startX, endX, tileMode) under a renamed name.
package brushes

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object Gradients {
    /** Bits 2, 4 and 8 of [mask] take the default start (0), end (infinite width) and tile mode (clamp). */
    @JvmStatic
    fun horizontal(stops: Array<Pair<Float, Color>>, startX: Float, endX: Float, mask: Int): Brush =
        Brush.horizontalGradient(
            *stops,
            startX = if ((mask and 2) != 0) 0.0f else startX,
            endX = if ((mask and 4) != 0) Float.POSITIVE_INFINITY else endX,
        )
}
