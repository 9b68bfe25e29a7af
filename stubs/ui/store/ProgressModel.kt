// Stands in for a renamed progress indicator's model: its colours, path style and progress values.
package ui.store

import androidx.compose.ui.graphics.Color

/** What a progress indicator draws: [maxProgress] of its track, shown when [showProgress]. */
data class ProgressModel(
    val pathStyle: Boolean,
    val gradient: Color,
    val backgroundColor: Color,
    val prevProgress: Color,
    val maxProgress: Float,
    val showProgress: Boolean,
)
