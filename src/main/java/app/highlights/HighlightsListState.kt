package app.highlights

/**
 * The highlights story list as its screen shows it: the stories, whether they play and whether
 * playback is paused, and whether more entries can still be loaded.
 */
data class HighlightsListState(
    val items: List<Any?> = emptyList(),
    val isPlaying: Boolean = false,
    val isPaused: Boolean = false,
    val hasMore: Boolean = false,
)
