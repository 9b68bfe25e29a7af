package app.media.state

/** How a progress value is shown: [value] true counts up smoothly, false jumps. */
data class ProgressState(val value: Boolean)
