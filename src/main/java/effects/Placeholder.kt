package effects

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

/**
 * A placeholder's pulse: [progress] (0 to 1, as its animation runs) fades the placeholder between
 * 30 % and full opacity.
 */
fun Modifier.animatedPlaceholder(progress: Float): Modifier =
    alpha(0.3f + 0.7f * progress.coerceIn(0f, 1f))
