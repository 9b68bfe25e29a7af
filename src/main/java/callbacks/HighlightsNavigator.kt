package callbacks

/** Opens the screens that the highlights list leads to. */
interface HighlightsNavigator {
    /** Opens the detail of [story]. */
    fun openStory(story: highlights.ChangeEvent)
}
