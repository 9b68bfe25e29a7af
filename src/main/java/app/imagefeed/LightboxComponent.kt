/*
 * Holds the lightbox's screen state in one MutableStateFlow of VideoGenerationState and turns that
 * state into media action requests. At construction it starts collectors in the supplied scope for
 * several sources: the container observed from the image queue, the HD-video preference, the media
 * action handler's state and events, an optional local upload's progress, the video-generation
 * repository's events, and the state flow itself. Each source goes to a MediaPostRepository2
 * tagged by a numeric id. openLightbox reads the current state to pick an image or video target
 * and dispatches it to the handler, and setLoadError records feedback and reopens through that
 * same path. All state writes go through updateState.
 */
package app.imagefeed

import android.content.Context
import app.analytics.Analytics
import app.callbacks.LifecycleCallbacks
import app.content.ContentArgs
import app.content.WithLocalUpload
import app.content.WithMediaId
import app.flow.collectIn
import app.grok.media.FeatureConfig
import app.grok.media.ImageMedia
import app.grok.media.MediaActionRequest
import app.grok.media.MediaShareState
import app.grok.media.MediaTarget
import app.grok.media.ShowImage
import app.grok.media.ShowVideo
import app.grok.media.ThumbsFeedback
import app.grok.media.ThumbsFeedbackEvent
import app.grok.media.VideoGenerationState
import app.grok.media.VideoMedia
import app.grok.media.VideoNavigationEvent
import app.imageedit.ImageEditRepository
import app.images.ImageRequestQueue
import app.lifecycle.LifecycleBinder
import app.lightbox.LightboxMode
import app.media.actions.MediaActionHandler2
import app.navigation.BackDispatcher
import app.payload.MediaPayload
import app.payload.NoPayload
import app.preferences.PreferenceStore
import app.scope.LifecycleScopeHolder
import app.tracking.AnalyticsTracker
import app.verification.AgeVerificationStatus
import app.caldaza.work.VideoGenerationRepository
import com.arkivanov.decompose.ComponentContext
import imagegen.ui.FeedbackAction
import imagine.config.ImagineConfigLoader
import imagine.upload.ImagineImageUploadRepository
import kotlinx.coroutines.CoroutineScope
import controller.SheetController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class LightboxComponent(
    componentContext: ComponentContext,
    private val args: ContentArgs,
    private val stateHolder: FeedbackAction,
    internal val imageRepository: ImageRequestQueue,
    private val router: MediaActionHandler2,
    internal val settings: ImagineConfigLoader,
    internal val dataStore: PreferenceStore,
    videoGenerationRepository: VideoGenerationRepository?,
    uploadRepository: ImagineImageUploadRepository?,
    internal val dialogs: ImageEditRepository,
    private val scope: CoroutineScope,
    private val context: Context,
    private val permissionLauncher: Analytics,
    private val analytics: AnalyticsTracker,
    private val backDispatcher: BackDispatcher,
    lifecycleBinder: LifecycleBinder
) : ComponentContext by componentContext {

    /**
     * Starts with an empty NoPayload container and an unverified age status. Every later change
     * replaces this value through updateState.
     */
    internal val stateFlow = MutableStateFlow(
        VideoGenerationState(
            NoPayload(),
            null,
            null,
            true,
            FeatureConfig(),
            6,
            null,
            AgeVerificationStatus.NOT_VERIFIED,
            null,
            MediaShareState(),
            null,
            null,
            null,
            null,
            null,
            null,
            false
        )
    )
    internal val state get() = stateValue.value
    val stateValue = stateFlow.asStateFlow()
    /**
     * The buffer of 10 lets emit return without suspending while up to 10 requests wait for slow
     * collectors. With no replay, a request emitted while nothing collects is dropped.
     */
    internal val requestFlow = MutableSharedFlow<lightbox.api.FeedbackRequest>(extraBufferCapacity = 10)
    val requestFlowConsumer = requestFlow.asSharedFlow()
    /** Closes the lightbox through its screen's effects (its container left the store). */
    internal val closes = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    /** The one-shot effects that the lightbox's screen follows: the media action handler's events and the lightbox's closes. */
    val effects: Flow<Any> = merge(router.events, closes)
    val sheetController = SheetController(stateHolder.onClose)
    val lifecycleScopeHolder = LifecycleScopeHolder(
        lifecycle = componentContext.lifecycle
    )
    init {
        // Because this when is used as an expression, the compiler requires these two branches to
        // cover every ContentArgs. Either branch yields the container id that the image queue is
        // observed by.
        val mediaPostId = when (args) {
            is WithMediaId -> args.mediaContainerId
            is WithLocalUpload -> args.localContainerId
        }
        // Only media with a server id launches MediaPostQuery. A local upload skips it and is
        // tracked through the upload repository below.
        if (args is WithMediaId) {
            scope.launch(block = MediaPostQuery(this, mediaPostId))
        }

        // Each container the queue emits is wrapped in CheckForUpdates before collector 0 receives
        // it.
        imageRepository.observe(mediaPostId)
            .map { CheckForUpdates(container = it) }
            .collectIn(scope, MediaPostRepository2(this, id = 0))

        dataStore.observeBoolean(key = "imagine_use_hd_video", default = true)
            .collectIn(scope, MediaPostRepository2(this, id = 2))

        router.stateFlow
            .collectIn(scope, MediaPostRepository2(this, id = 6))

        val pendingUpload = args as? WithLocalUpload
        // Enqueueing and watching need both a supplied upload repository and local-upload args.
        // The upload map is narrowed to this container's entry, which is null while the map holds
        // no entry for it.
        if (uploadRepository != null) pendingUpload?.let { upload ->
            uploadRepository.enqueueUpload(
                localImageUri = upload.localImageUri.uri,
                config = upload.uploadConfig,
                localContainerId = upload.localContainerId
            )
            uploadRepository.stateFlow
                .map { uploads -> uploads[upload.localContainerId] }
                .collectIn(scope, MediaPostRepository2(this, id = 7))
        }

        // The state flow is collected twice, by collectors 1 and 4. Since StateFlow conflates, a
        // slow collector sees the latest value rather than every intermediate update.
        stateFlow
            .collectIn(scope, MediaPostRepository2(this, id = 1))
        stateFlow
            .collectIn(scope, MediaPostRepository2(this, id = 4))

        scope.launch(block = GrokVoiceController(this))

        router.events
            .collectIn(scope, MediaPostRepository2(this, id = 5))

        videoGenerationRepository?.events
            ?.collectIn(scope, MediaPostRepository2(this, id = 8))

        // Binding and lifecycle subscription come last, after every collector has been started.
        lifecycleBinder.bind(lifecycle = lifecycle)
        lifecycle.subscribe(
            LifecycleCallbacks(
                lifecycle = lifecycle,
                component = this
            )
        )
    }

    /**
     * Returns false without dispatching when the current container has no containerId. Otherwise
     * it dispatches and returns true, even when no target could be chosen, in which case the
     * request carries a null target.
     */
    fun openLightbox(navReason: VideoNavigationEvent): Boolean {
        val selectedPostId = state.mediaContainer.payload?.containerId
            ?: return false
        // Reads the state once so that all the fields below come from the same snapshot. The state
        // property re-reads the flow on each access.
        val currentState = state
        val mediaContainer = currentState.mediaContainer
        var target: MediaTarget? = null
        if (mediaContainer is MediaPayload) {
            val post = mediaContainer.value
            if (post != null) {
                val useHd = currentState.useHd
                // A finished update shows the current video; otherwise the post's own media is shown.
                val status = currentState.updatedMedia?.status
                // For example, a done status and a currentVideo with a videoUrl give ShowVideo of
                // that video with useHd. A status that is not done, or a video without a URL,
                // falls back to the post's own media.
                val currentVideo = if (status != null && status.isDone()) currentState.currentVideo else null
                target = if (currentVideo?.videoUrl != null) {
                    ShowVideo(currentVideo, useHd)
                } else {
                    when (val media = post.media) {
                        // A post without media leaves the target null, and the request is still
                        // dispatched.
                        null -> null
                        is ImageMedia -> ShowImage(media)
                        is VideoMedia -> ShowVideo(media, useHd)
                    }
                }
            }
        }
        val action = MediaActionRequest(
            navReason = navReason,
            mediaPostId = selectedPostId,
            target = target,
            openMode = LightboxMode.Lightbox
        )
        router.dispatchAction(action = action)
        return true
    }

    /** Runs an event of the lightbox's screen ([LightboxEvents]). */
    fun onEvent(event: Any?) = LightboxEvents(this)(event)

    /**
     * With removeFromCollection true, the feedback sheet is cleared and nothing else happens. With
     * false, the item is stored as the sheet state and the lightbox reopens with a
     * ThumbsFeedbackEvent carrying that item.
     */
    fun setLoadError(removeFromCollection: Boolean, item: ThumbsFeedback?) {
        updateState {
            copy(feedbackSheetState = if (removeFromCollection) null else item)
        }
        if (!removeFromCollection) {
            openLightbox(navReason = ThumbsFeedbackEvent(item = item))
        }
    }

    /**
     * StateFlow.update retries the transform when another writer changes the value concurrently,
     * so a transform may run more than once and should not have side effects.
     */
    inline fun updateState(transform: VideoGenerationState.() -> VideoGenerationState) {
        stateFlow.update(transform)
    }
}
