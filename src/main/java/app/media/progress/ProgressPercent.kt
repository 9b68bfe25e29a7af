package app.media.progress

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** [progress] (0 to 1) as a whole percent, clamped to 0..100; recomputed when progress or [label] changes. */
@Composable
fun rememberProgressPercent(progress: Float, label: String): Int =
    remember(progress, label) { (progress.coerceIn(0f, 1f) * 100).toInt() }
