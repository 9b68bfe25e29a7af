package app.imagefeed

import android.net.Uri
import analytics.Analytics
import app.caldaza.work.VideoGenerationRepository
import app.content.CreateMediaPostRequestLambda
import app.content.PhotoPickerRequest
import app.grok.media.CameraRollGateEvent
import app.grok.media.FeedInputEvent
import app.grok.media.FeedInputRequested
import app.grok.media.FeedState
import imagine.config.ImagineConfigLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The feed screen's model: holds its [FeedState], runs the coroutine bodies beside it for the
 * screen's events and passes one-off effects to the screen through [effects].
 */
internal class FeedViewModel(
    val analyticsContext: Analytics,
    val videoGenerationRepository: VideoGenerationRepository,
    val imagineConfigLoader: ImagineConfigLoader,
    val featureFlags: FeatureFlags,
    val callbacks: Callbacks,
    val navigator: Navigator,
    private val photoSelection: PhotoSelection,
    initialState: FeedState,
    val scope: CoroutineScope,
) {

    /** Remote feature flags read by key. */
    fun interface FeatureFlags {
        fun isEnabled(key: String, default: Boolean): Boolean
    }

    /** Outputs of the feed to its host. */
    fun interface Callbacks {
        /** A generation was submitted and opens as [args]. */
        fun onSubmitted(args: CreateMediaPostRequestLambda)
    }

    fun interface Navigator {
        fun navigate(destination: Any)
    }

    /** Takes the photos the user picked. */
    fun interface PhotoSelection {
        fun onPhotoSelected(images: List<Uri>, request: PhotoPickerRequest)
    }

    val mutableState = MutableStateFlow(initialState)
    val flow: StateFlow<FeedState> = mutableState.asStateFlow()

    /** The holder of [flow]; the model holds its own state. */
    val sharedState: FeedViewModel get() = this

    /** One-off effects for the screen; nothing is replayed to a late collector. */
    val effectFlow = MutableSharedFlow<Any>(extraBufferCapacity = 10)
    val effects: SharedFlow<Any> = effectFlow.asSharedFlow()

    init {
        scope.launch { LoadFeedStateUpdater(this@FeedViewModel).invoke() }
    }

    inline fun updateState(transform: FeedState.() -> FeedState) {
        mutableState.update(transform)
    }

    /** Passes the state through [reducer], a state-reducing callback of the shared dispatchers. */
    fun observe(reducer: (Any?) -> Any?) = updateState { reducer(this) as FeedState }

    fun onCameraRollGateEvent(event: CameraRollGateEvent) {
        scope.launch { CameraRollActionCollector(event, this@FeedViewModel).invoke() }
    }

    /** Sends [prompt] as a text-to-video generation of [variant]. */
    fun sendT2vPrompt(prompt: String, variant: Int) {
        scope.launch { ImagineT2vPromptSender(this@FeedViewModel, prompt, variant).invoke() }
    }

    /** Photos were picked to be animated. */
    fun onPhotosSelectedForAnimate(event: FeedInputEvent) {
        scope.launch { PhotoPickerAnimateCheck(this@FeedViewModel, event).invoke() }
    }

    fun onPhotoSelected(images: List<Uri>, request: PhotoPickerRequest) {
        photoSelection.onPhotoSelected(images, request)
    }

    /** Photos picked as uri strings. */
    @JvmName("onPhotoUrisSelected")
    fun onPhotoSelected(images: List<String>, request: PhotoPickerRequest) {
        onPhotoSelected(images.map(Uri::parse), request)
    }

    fun onPhotoSelected(image: Uri, request: PhotoPickerRequest) {
        onPhotoSelected(listOf(image), request)
    }

    /** Asks the screen's input for [request]'s event. */
    fun handleFeedInput(request: FeedInputRequested) {
        scope.launch { effectFlow.emit(request) }
    }
}
