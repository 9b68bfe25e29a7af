package app.imagefeed

import app.grok.media.FeedSection
import kotlinx.coroutines.flow.FlowCollector
import loadstate.Loaded

/**
 * Puts the sections of the images generated from the sent prompts into the feed's state: after the feed's other
 * sections (the newest last), in place of the generated sections shown before. A feed that has not loaded shows them
 * alone, once there are some.
 */
internal class GeneratedSectionsCollector(private val component: ImagineFeedComponent) : FlowCollector<List<FeedSection>> {
    private var shown = emptySet<String>()

    override suspend fun emit(value: List<FeedSection>) {
        if (value.isEmpty() && shown.isEmpty()) return
        val replaced = shown + value.map { it.id }
        shown = value.mapTo(HashSet()) { it.id }
        component.updateState { state ->
            val feed = ((state.imageFeedState.content as? Loaded<*>)?.value as? List<*>).orEmpty()
            val others = feed.filterNot { it is FeedSection && it.id in replaced }
            state.copy(imageFeedState = state.imageFeedState.copy(content = Loaded(others + value)))
        }
    }
}
