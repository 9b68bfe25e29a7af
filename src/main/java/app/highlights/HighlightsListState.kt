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
) {
    /** The story in view: the list's first story while the list plays, else none. */
    fun b(): highlights.ChangeEvent? = if (isPlaying) items.firstOrNull() as? highlights.ChangeEvent else null
}
