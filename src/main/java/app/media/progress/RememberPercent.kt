package app.media.progress

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composable

/** [progress] (0..1) as a whole percentage, animated when [animate] is set. */
@Composable
fun rememberPercent(progress: Float, animate: Boolean): Int {
    val shown = if (animate) animateFloatAsState(progress, label = "percent").value else progress
    return (shown.coerceIn(0f, 1f) * 100).toInt()
}
