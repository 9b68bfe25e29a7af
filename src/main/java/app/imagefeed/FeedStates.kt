package app.imagefeed

import app.grok.media.FeedSection
import app.grok.media.ImageFeedState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import loadstate.Loaded

/**
 * The feed state that collector kind 6 puts on the page: the feed controller's sections (the server's posts, newest
 * first), then the sections that the page holds besides (neither the controller's nor generated), then the sections
 * generated from the sent prompts (oldest first). While the controller's sections have not loaded, the page shows
 * the others alone when there are some, else the controller's load state (loading, failed).
 */
internal fun ImagineFeedComponent.feedStates(): Flow<ImageFeedState> {
    var shown = emptySet<String>()
    return combine(feed.sections, promptController.generatedSections.onStart { emit(emptyList()) }) { sections, generated ->
        val current = stateFlow.value.imageFeedState
        val generatedIds = generated.mapTo(HashSet()) { it.id }
        val held = ((current.content as? Loaded<*>)?.value as? List<*>).orEmpty()
            .filterNot { it is FeedSection && (it.id in shown || it.id in generatedIds) }
        val loaded = (sections as? Loaded)?.value
        shown = loaded?.mapTo(HashSet()) { it.id } ?: shown
        when {
            loaded != null -> current.copy(content = Loaded(loaded + held + generated))
            held.isNotEmpty() || generated.isNotEmpty() -> current.copy(content = Loaded(held + generated))
            else -> current.copy(content = sections)
        }
    }
}
