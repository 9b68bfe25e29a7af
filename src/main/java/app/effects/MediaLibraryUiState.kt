package app.effects

import app.content.ImageWithPrompt
import app.imagefeed.MediaLibraryComponent
import app.imagefeed.model.MediaLibraryItem
import java.util.WeakHashMap
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import mediacontent.MediaContentFailed
import mediacontent.MediaContentItems
import mediacontent.MediaContentLoading
import mediacontent.MediaContentState
import screenstate.MediaLibraryState
import screenstate.ShareSheetState

private val uiStates = WeakHashMap<MediaLibraryComponent, StateFlow<MediaLibraryState>>()

/**
 * What the media library screen draws, derived from the component's [MediaLibraryComponent.models]:
 * the grid's content from the liked media's pages, the pending action as the dialog, and the share
 * sheet (closed: the library's share status has no open state). One flow per component, so the
 * screen keeps collecting the same one.
 */
val MediaLibraryComponent.uiState: StateFlow<MediaLibraryState>
    get() = synchronized(uiStates) {
        uiStates.getOrPut(this) { MappedStateFlow(models, ::toScreenState) }
    }

private fun toScreenState(state: app.imagefeed.model.MediaLibraryState): MediaLibraryState =
    MediaLibraryState(
        content = contentOf(state),
        dialog = state.pending,
        share = ShareSheetState(),
    )

/**
 * Items while there are any (refreshing while a page loads; a liked container as its image post or video), else the
 * error, else loading.
 */
private fun contentOf(state: app.imagefeed.model.MediaLibraryState): MediaContentState {
    val pages = state.templates
    val items = pages.items
    return when {
        items.isNotEmpty() -> MediaContentItems(
            items.map { item ->
                when (item) {
                    is ImageWithPrompt -> MediaLibraryItem(item, false)
                    // A liked container is shown by its image post, with the container as the post; a text-to-video
                    // one by its video's thumbnail under the container's id.
                    is app.grok.media.GrokMediaContainer -> item.imagePost?.let { post ->
                        MediaLibraryItem(ImageWithPrompt(post.image, post.prompt.orEmpty(), postId = app.content.PostId(item.containerId.value)), false)
                    } ?: item.videos.firstOrNull()?.let { video ->
                        val thumbnail = app.media.FeedListener(item.thumbnailUrl, item.containerId.value)
                        MediaLibraryItem(ImageWithPrompt(thumbnail, video.prompt.orEmpty(), postId = app.content.PostId(item.containerId.value)), false)
                    } ?: item
                    else -> item
                }
            },
            refreshing = pages.isLoading,
        )
        pages.error != null -> MediaContentFailed(pages.error)
        pages.endReached && !pages.isLoading -> mediacontent.MediaContentEmpty
        else -> MediaContentLoading
    }
}

/** A read-only view of [source] through [transform]; collectors get distinct values only. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
private class MappedStateFlow<T, R>(
    private val source: StateFlow<T>,
    private val transform: (T) -> R,
) : StateFlow<R> {
    override val value: R
        get() = transform(source.value)

    override val replayCache: List<R>
        get() = listOf(value)

    override suspend fun collect(collector: FlowCollector<R>): Nothing {
        source.map(transform).distinctUntilChanged().collect(collector)
        awaitCancellation()
    }
}
