package app.ui

import app.media.state.ProgressState

/** A generated media item: its progress (0..1), how progress is shown, and its HD version if any. */
data class ResultCallback(
    val progress: Float,
    val progressState: ProgressState,
    val hdVariant: String?,
)
