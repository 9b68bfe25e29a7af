package app.imagefeed

import android.net.Uri
import analytics.Analytics
import app.content.EnvironmentMode
import app.content.PromptRequest
import app.grok.media.MainMedia
import app.grok.media.VideoGenerations
import results.ApiResult
import com.arkivanov.decompose.ComponentContext
import imagegen.ui.FeedEvent
import imagegen.ui.ImageGenScreenState
import imagegen.ui.OnFeedItemClicked
import imagegen.ui.OnImageEditPromptSend
import imagegen.ui.OnMediaTypeSelected
import imagegen.ui.PhotoPickerEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import purchase.PurchaseStateSource

/**
 * The image generation feed screen: holds its [ImageGenScreenState], turns screen events into the
 * coroutine bodies beside it and passes one-off effects to the screen through [events].
 */
internal class ImagineFeedComponent(
    val componentContext: ComponentContext,
    initialState: ImageGenScreenState,
    /** Where the feed was opened from; reported with the feed-opened event on each resume. */
    val feedSource: EnvironmentMode,
    /** Boolean preferences of the feed (default media type, upload tooltip). */
    val navigator: Preferences,
    val analytics: Analytics,
    val promptController: PromptController,
    /** The feed's posts from the server, page by page (collector kind 6); its failed loads are errors of kind 7 too. */
    val feed: imagefeed.ImageFeedController,
    private val mediaLoader: MediaLoader,
    /** Video requests of the feed (text to video, video delete). */
    val rateLimiter: VideoRequests,
    /** Events for the voice conversation (the feed mutes it when video is the default). */
    val imageLoader: SendChannel<Any>,
    /** Keeps the last prompt sent with its request. */
    val settingsStore: PromptStore,
    /** Navigation outputs of the feed, such as opening one media item. */
    val navigation: Navigation,
    val coroutineScope: CoroutineScope,
    /** Uploads of the feed; its data source gives the number of uploads (collector kind 0). */
    val uploadManager: UploadManager,
    /** The purchase state read before a rate-limit error is only flagged. */
    val imageStore: PurchaseStateSource,
    /** Dismisses the feed and navigates from it. */
    val callbacks: Callbacks,
    /** The media action handler of the feed's cells; its events come back as collector kind 11, what blocks an action as kind 1. */
    val mediaActions: media.FeedActionHandler,
) : ComponentContext by componentContext {

    /** Uploads of the feed. */
    interface UploadManager {
        val dataSource: UploadCountSource
    }

    fun interface UploadCountSource {
        fun flow(): MutableStateFlow<Int>
    }

    interface Callbacks {
        fun onDismiss()

        fun onNavigate(output: Any)
    }

    /** Boolean preferences stored by key. */
    interface Preferences {
        suspend fun getBoolean(key: String, default: Boolean): Boolean

        suspend fun putBoolean(key: String, value: Boolean)
    }

    /** Video requests made from the feed. */
    interface VideoRequests {
        /** Deletes the video [videoId] generated from the image at [imageUrl]. */
        suspend fun deleteVideo(imageUrl: String, videoId: String): ApiResult<Unit, Throwable>

        /**
         * Starts [count] text-to-video generations of [prompt] at [aspectRatio]; the success value
         * ends with the id of the new video.
         */
        suspend fun startTextToVideo(prompt: String, count: Int, aspectRatio: Int): ApiResult<Pair<String, String>, Throwable>

        /** Starts a video of the image [imageId] in [mode] (a custom prompt, say), [length] seconds long. */
        suspend fun startImageVideo(imageId: String, mode: app.content.ModeBase, length: Int): ApiResult<Unit, Throwable>
    }

    fun interface PromptStore {
        suspend fun save(prompt: String, request: PromptRequest)
    }

    fun interface Navigation {
        fun onOutput(output: Any)
    }

    /** Submits prompts of the feed. */
    interface PromptController {
        /** Sends [editPrompt] as an edit of the image with id [imageId]. */
        suspend fun submitEdit(editPrompt: String, imageId: String)

        /** Sends [prompt] as an image generation request; its section comes on [generatedSections]. */
        suspend fun submitImagePrompt(prompt: String)

        /** The sections of the images generated from the sent prompts, oldest first. */
        val generatedSections: kotlinx.coroutines.flow.Flow<List<app.grok.media.FeedSection>>

        /** The failed image generation requests. */
        val generationErrors: kotlinx.coroutines.flow.Flow<app.grok.media.ImageErrorUpdate>

        /** The edits of the image at [imageUrl] (sent by [submitEdit]) as they come back. */
        fun editState(imageUrl: String): kotlinx.coroutines.flow.Flow<app.grok.media.ImageEditState>
    }

    /** Loads picked images into the feed. */
    fun interface MediaLoader {
        fun loadImages(imageUris: List<Uri>, source: PromptRequest)
    }

    val uiState = MutableStateFlow(initialState)
    val stateFlow: StateFlow<ImageGenScreenState> = uiState.asStateFlow()

    /** Same as [stateFlow]. */
    val state: StateFlow<ImageGenScreenState> get() = stateFlow

    /** The holder of [stateFlow]; the component holds its own state. */
    val stateWrapper: ImagineFeedComponent get() = this

    /** One-off effects for the screen; nothing is replayed to a late collector. */
    val eventFlow = MutableSharedFlow<FeedEvent>(extraBufferCapacity = 10)
    val events: SharedFlow<FeedEvent> = eventFlow.asSharedFlow()

    init {
        coroutineScope.launch { UploadTooltipUpdate(this@ImagineFeedComponent).invoke() }
        coroutineScope.launch { DefaultGenTypeCoroutine(this@ImagineFeedComponent).invoke(this) }
        coroutineScope.launch { ObserveFeedLambda(this@ImagineFeedComponent).invoke(this) }
        lifecycle.subscribe(LifecycleObserverAdapter(this, 0))
    }

    /** Handles an event of the screen; events no body here handles are ignored. */
    fun onEvent(event: FeedEvent) {
        when (event) {
            is OnMediaTypeSelected -> coroutineScope.launch { DefaultMediaTypeSaver(event, this@ImagineFeedComponent).invoke() }
            is OnImageEditPromptSend -> coroutineScope.launch { ImageEditPromptSender(this@ImagineFeedComponent, event).invoke(this) }
            is PhotoPickerEvent -> coroutineScope.launch { CameraRollGateHandler(event, this@ImagineFeedComponent).invoke(this) }
            // A finished image opens its post (the image's id) as the single media screen.
            is OnFeedItemClicked -> event.feedItem.takeUnless { it.isPending }?.image?.let {
                navigation.onOutput(app.content.WithMediaId(app.content.MediaPostId(it.id)))
            }
            // The gallery (the media library of liked media) is opened by the screen that hosts the feed.
            imagegen.ui.GalleryOpened -> navigation.onOutput(event)
            // A prompt of the generation bar: an image prompt is generated into the feed, a video prompt starts text to video.
            is imagegen.ui.OnMediaGenPromptSend -> if (event.mediaType == app.grok.media.MediaType.VIDEO) {
                startTextToVideo(event.prompt, uiState.value.selectedVideoLength)
            } else {
                coroutineScope.launch { promptController.submitImagePrompt(event.prompt) }
            }
            is imagegen.ui.LoadMoreRequested -> feed.loadMore()
            is imagegen.ui.OnCaldaZaCustomPromptSend -> coroutineScope.launch { CustomVideoPromptSender(this@ImagineFeedComponent, event).invoke() }
            is imagegen.ui.OnMediaActionClicked -> mediaActions.runAction(event.action, event.imageWithPrompt, event.video)
        }
    }

    /** The media action handler's events reach the feed (collector kind 11), and what blocks one of its actions (kind 1). */
    private val mediaActionStates = listOf(
        coroutineScope.launch { mediaActions.events.collect(ImagineStateCollector(this@ImagineFeedComponent, 11)) },
        coroutineScope.launch { mediaActions.requirementState.collect(ImagineStateCollector(this@ImagineFeedComponent, 1)) },
    )

    /**
     * The image that a cell's Edit opened ([media.FeedActionHandler.editedImage]) is the main media, shown on its own
     * (collector kind 10) with its post (the image's id, as the lightbox opens a cell), with its edits (kind 5).
     */
    private val editedImage = listOf(
        coroutineScope.launch {
            mediaActions.editedImage.onEach { image -> updateState { it.copy(displaySingleMedia = image != null) } }
                .map { image -> image?.copy(postId = image.postId ?: app.content.PostId(image.image.id)) }
                .map { image -> image?.let { MainMedia(it, it.isLiked, VideoGenerations(), null, false, null, null, null) } }
                .collect(ImagineStateCollector(this@ImagineFeedComponent, 10))
        },
        coroutineScope.launch {
            mediaActions.editedImage.filterNotNull().collectLatest { image ->
                promptController.editState(image.image.url).collect(ImagineStateCollector(this@ImagineFeedComponent, 5))
            }
        },
    )

    /**
     * An event of the single media view: the feed's events go to [onEvent], its close button closes the view, Share
     * shares the shown image (the last edit that came back, else the main media) through the media actions (to the
     * system share sheet), as shared before when it was (with the post made for it), the arrow flips the expanded state
     * and a display mode pick selects that mode; the editor's taps have no handler in the tree.
     */
    fun onMediaEvent(event: Any?) {
        when (event) {
            is FeedEvent -> onEvent(event)
            imagegen.ui.ImageGenEvent.Close -> mediaActions.editedImage.value = null
            app.media2.MediaAction.Share -> uiState.value.let { state ->
                val edit = state.imageEditState?.targets?.lastOrNull { it.editedImage.image is app.grok.media.LoadedImage }
                val shown = edit?.result?.attachments?.first()
                    ?.let { app.content.ImageWithPrompt(app.media.FeedListener(it.imageUrl!!, it.imageId ?: it.imageUrl), edit.prompt) }
                    ?: state.mainMedia?.imageWithPrompt ?: return
                val shared = (state.mediaShareState.sharedImage as? app.content.ImageWithPrompt)?.takeIf { it.image == shown.image }
                mediaActions.runAction(app.grok.media.Share(app.grok.media.SystemShareDestination.INSTANCE), shared ?: shown, null)
            }
            imagegen.ui.ImageGenEvent.ToggleExpanded -> updateState { it.copy(isExpanded = !it.isExpanded) }
            is imagegen.ui.ImageGenEvent.SelectDisplayMode -> updateState { it.copy(mainMedia = it.mainMedia?.copy(userSelectedDisplayMode = event.mode)) }
        }
    }

    /** The upload tooltip was shown; it is not shown again. */
    fun onUploadTooltipSeen() {
        coroutineScope.launch { UploadTooltipSeenSaver(this@ImagineFeedComponent).invoke() }
    }

    /** An upload started from the tooltip: it is marked seen and the pending count is cleared. */
    fun onUploadTooltipDismissed() {
        coroutineScope.launch { UploadTooltipResetter(this@ImagineFeedComponent).invoke() }
    }

    /** Sends [prompt] as [count] text-to-video generations; the new video opens on success. */
    fun startTextToVideo(prompt: String, count: Int) {
        coroutineScope.launch { StartCaldaZaCoroutine(this@ImagineFeedComponent, prompt, count).invoke(this) }
    }

    /**
     * The server's feed is the feed's state (collector kind 6) and the generated images join its sections; the failed
     * requests and feed loads are the feed's errors (collector kind 7).
     */
    private val generation = listOf(
        coroutineScope.launch { promptController.generatedSections.collect(GeneratedSectionsCollector(this@ImagineFeedComponent)) },
        coroutineScope.launch { kotlinx.coroutines.flow.merge(promptController.generationErrors, feed.errors).collect(ImagineStateCollector(this@ImagineFeedComponent, 7)) },
        coroutineScope.launch { feedStates().collect(ImagineStateCollector(this@ImagineFeedComponent, 6)) },
    )

    /** Deletes the video [videoId] of the main media. */
    fun deleteVideo(videoId: String) {
        coroutineScope.launch { DeleteVideoCoroutine(this@ImagineFeedComponent, videoId).invoke(this) }
    }

    /** Keeps [prompt] and [request] as the last prompt sent. */
    fun forwardPrompt(prompt: String, request: PromptRequest) {
        coroutineScope.launch { ForwardPromptCoroutine(this@ImagineFeedComponent, prompt, request).invoke(this) }
    }

    /** Closes the feed: its host dismisses it. */
    fun close() {
        callbacks.onDismiss()
    }

    fun loadImages(imageUris: List<Uri>, source: PromptRequest) {
        mediaLoader.loadImages(imageUris, source)
    }

    inline fun updateState(transform: (ImageGenScreenState) -> ImageGenScreenState) {
        uiState.update(transform)
    }
}
