package app.highlights

import kotlinx.coroutines.flow.StateFlow
import story.Story

/** Takes the story that the highlights list should show, and exposes the list's state. */
interface StoryReceiver {
    val state: StateFlow<Wd.h_2>

    fun onStoryReceived(story: Story)

    fun reset()
}
