/*
 * Exposes a read-only StateFlow backed by a MutableStateFlow. From construction, the flow holds a
 * playing, unpaused highlights list made of three preview stories.
 */
package app.highlights

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import story.Story

public class StoryStateHolder : StoryReceiver {
    val mutableState: MutableStateFlow<Wd.g_2>

    override val state: StateFlow<Wd.g_2>
        get() = mutableState

    init {
        val stories = Wd.g_2(
            HighlightsListState(
                items = K8.g_2.r(PreviewStories.first, PreviewStories.second, PreviewStories.third),
                isPlaying = true,
                isPaused = false
            )
        )
        // The flow gets its starting value here, so a collector never sees state before these
        // previews.
        this.mutableState = MutableStateFlow(stories)
    }

    public override fun onStoryReceived(story: Story) {
    }

    public override fun reset() {

    }
}
