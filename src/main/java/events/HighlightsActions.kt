package events

import callbacks.HighlightsNavigator

/** The navigation actions of the highlights list; [kind] tells which screen set they serve. */
class HighlightsActions(val navigator: HighlightsNavigator, val kind: Int) {
    /** A story was tapped: its detail opens. */
    fun onStoryClicked(story: highlights.ChangeEvent) = navigator.openStory(story)
}
