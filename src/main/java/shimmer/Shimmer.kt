/*
 * Builds a loading shimmer as a composed Modifier. An infinite transition animates a progress
 * value, and a draw step paints a translucent white gradient band over the content at that
 * progress. The composer argument is not read, and each element the modifier is applied to keeps
 * its own animation state.
 */
package shimmer

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object Shimmer {
    /** A light band sweeping over the content, for placeholders while loading. */
    @JvmStatic
    fun modifier(composer: Composer?): Modifier = Modifier.composed {
        val transition = rememberInfiniteTransition(label = "shimmer")
        // Progress runs linearly from -1 to 2 over 1200 ms and then restarts, so the band sweeps
        // in from off the left edge and leaves past the right edge.
        val progress = transition.animateFloat(
            initialValue = -1f,
            targetValue = 2f,
            animationSpec = infiniteRepeatable(tween(1200, easing = LinearEasing), RepeatMode.Restart),
            label = "shimmer",
        )
        Modifier.drawWithContent {
            // The content is drawn first so that the band lies on top of it.
            drawContent()
            // The band is centred at x and is as wide as the element. For a width of 200, progress
            // -1 gives x = -200 and a band from -300 to -100, off the left edge. Progress 2 gives
            // x = 400 and a band from 300 to 500, off the right edge.
            val x = size.width * progress.value
            drawRect(
                Brush.linearGradient(
                    listOf(Color.Transparent, Color.White.copy(alpha = 0.25f), Color.Transparent),
                    start = Offset(x - size.width / 2, 0f),
                    end = Offset(x + size.width / 2, size.height),
                )
            )
        }
    }
}
