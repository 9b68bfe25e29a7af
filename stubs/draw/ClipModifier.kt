// Stands in for Compose UI's clip and alpha modifiers under a renamed holder.
package draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha as realAlpha
import androidx.compose.ui.draw.clip as realClip
import androidx.compose.ui.graphics.Shape

object ClipModifier {
    /** Modifier.clip(shape) */
    @JvmStatic fun clip(modifier: Modifier?, shape: Shape): Modifier = (modifier ?: Modifier).realClip(shape)

    /** Modifier.alpha(alpha) */
    @JvmStatic fun alpha(modifier: Modifier?, alpha: Float): Modifier = (modifier ?: Modifier).realAlpha(alpha)
}
