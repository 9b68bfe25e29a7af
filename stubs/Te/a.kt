// Stands in for Material3's bottom-sheet threshold lambdas (a distance in dp turned into pixels through the density).
package Te

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** Kind 0: the positional threshold, kind 1: the velocity threshold; both give [distance] dp in pixels. */
@Suppress("ClassName")
class a(private val density: Density, private val distance: Float, private val kind: Int) : () -> Float {
    override fun invoke(): Float = with(density) { distance.dp.toPx() }
}
