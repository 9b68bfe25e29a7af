package imagefeed

import app.grok.media.FeedEntry
import app.grok.media.FeedSection
import app.grok.media.GrokMediaContainer
import app.grok.media.ImageErrorType
import app.grok.media.ImageErrorUpdate
import app.grok.media.TextItem
import app.media.FeedListener
import feed.MediaPostRepository
import feed.PublicFeedRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import loadstate.Failed
import loadstate.LoadState
import loadstate.Loaded
import loadstate.Loading
import loadstate.NotLoaded

/**
 * The image feed's public posts from the server, page by page ([publicFeed]), as the feed's [sections]: one a post,
 * newest first, its prompt over its image, read from the post's container in [posts] (so a like or a new video of a
 * post shows as it comes). The first page loads when the controller is made (unless the feed has loaded before); its
 * work runs in [scope]. A page that fails to load is reported on [errors]; the sections fail only while none loaded.
 */
class ImageFeedController(
    private val publicFeed: PublicFeedRepository,
    private val posts: MediaPostRepository,
    private val scope: CoroutineScope,
) {
    private val state = MutableStateFlow<LoadState<List<FeedSection>>>(NotLoaded)
    val sections: StateFlow<LoadState<List<FeedSection>>> = state.asStateFlow()

    private val failures = MutableSharedFlow<ImageErrorUpdate>(extraBufferCapacity = 8)
    val errors: SharedFlow<ImageErrorUpdate> = failures.asSharedFlow()

    private var loading: Job? = null

    /** Whether a [refresh] is loading the feed again (the page's pull to refresh shows its spinner while it does). */
    val refreshing = MutableStateFlow(false)

    init {
        // A post's container that changes between loads (liked, a new video) is shown at once; a load shows its own.
        scope.launch { posts.containers.collect { if (state.value is Loaded && loading?.isActive != true) publish() } }
        // The public feed outlives the screen: what it loaded before shows at once, else its first page loads.
        if (publicFeed.state.value.let { it.items.isEmpty() && !it.endReached }) loadMore() else publish()
    }

    /** Loads the next page, unless one is loading or the last one came. */
    fun loadMore() {
        if (loading?.isActive == true || publicFeed.state.value.endReached) return
        loading = scope.launch { load { publicFeed.loadMore() } }
    }

    /** Loads the feed again from its first page; the sections shown stay until it came. */
    fun refresh() {
        val running = loading
        refreshing.value = true
        loading = scope.launch {
            running?.join()
            try { load { publicFeed.refresh() } } finally { refreshing.value = false }
        }
    }

    /** The feed's entry at [index] (headers and cells, as the grid counts them) came into view: near the end, the next page loads. */
    fun onItemVisible(index: Int) {
        val shown = (state.value as? Loaded)?.value ?: return
        if (index >= shown.sumOf { 1 + it.entries.size } - PREFETCH) loadMore()
    }

    private suspend fun load(body: suspend () -> Unit) {
        if (state.value !is Loaded) state.value = Loading
        body()
        val error = publicFeed.state.value.error
        if (error != null) {
            failures.emit(ImageErrorUpdate(ImageErrorType.OTHER))
            if (state.value !is Loaded) state.value = Failed(error)
        } else {
            publish()
        }
    }

    private fun publish() {
        state.value = Loaded(posts.containersOf(publicFeed.state.value.items).map(::sectionOf))
    }

    private fun sectionOf(container: GrokMediaContainer): FeedSection {
        val id = container.containerId.value
        val prompt = container.imagePost?.prompt ?: container.videos.firstNotNullOfOrNull { it.prompt }.orEmpty()
        val image = container.imagePost?.image ?: FeedListener(container.thumbnailUrl, id)
        val entry = FeedEntry(image, 1f, prompt, prompt, id, container.moderated, id)
        return FeedSection("public-$id", listOf(entry), TextItem(prompt, true))
    }

    private companion object {
        /** How near the end of the loaded entries a visible one makes the next page load. */
        const val PREFETCH = 6
    }
}
