/*
 * One callback serves two haze uses, chosen by index: 0 paints the brush beneath the content, and
 * any other index sets the brush as the haze mask.
 */
package app.conversation

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import dev.chrisbanes.haze.HazeEffectScope

class HazeEffectLambda(val brush: Brush, val index: Int) : (Any?) -> Unit {
    override operator fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                // Draw the brush behind the content.
                val drawScope = p1 as ContentDrawScope
                drawScope.drawRect(brush)
                drawScope.drawContent()
            }
            else -> {
                // A non-zero index needs a HazeEffectScope argument, or the cast throws
                // ClassCastException.
                val hazeScope = p1 as HazeEffectScope
                hazeScope.mask = brush
            }
        }
    }
}
