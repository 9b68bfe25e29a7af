package app.grok.media

import android.net.Uri
import app.content.ServerContainerId

/** What the camera roll gate in the feed asks for. */
sealed interface CameraRollGateEvent

/** Continue: ask for access to the camera roll. */
data object CameraRollGateContinue : CameraRollGateEvent

/** Back: leave the feed. */
data object CameraRollGateBack : CameraRollGateEvent

/** A photo from the camera roll was pressed. */
data class CameraRollPhotoPressed(val uri: Uri) : CameraRollGateEvent

/** Navigation: close the feed. */
data object DismissFeed

/** Effect: ask for camera roll access on behalf of [source]. */
data class RequestCameraRollAccess(val source: Any)

/** An error the feed shows to the user. */
interface FeedError

/** Effect: show [error]. */
data class FeedErrorEffect(val error: FeedError)

/** Input the feed asked the screen for. */
interface FeedInputEvent

/** The feed wants [event] handled by its input. */
data class FeedInputRequested(val event: FeedInputEvent)

/** Why an image generation request failed, in the order the server numbers them. */
enum class ImageErrorType {
    OTHER,
    IMAGE_QUERY_REJECTED,
    RATE_LIMIT_EXCEEDED,
    UNKNOWN,
}

/** An image generation request failed with [errorType]. */
data class ImageErrorUpdate(val errorType: ImageErrorType)

/** Key of a running image generation job. */
data class JobIdKey(val jobId: String)

/** The upload state of a picked image. */
typealias LocalUploadStatus = VideoGeneratingState

/** The image at [localImageUri] is being uploaded. */
data class UploadInProgress(val localImageUri: String, val generateVideo: Boolean) : VideoGeneratingState

typealias UploadingState = UploadInProgress

/** The upload finished; the server stores the image at [serverUri]. */
data class UploadComplete(val serverUri: String, val generateVideo: Boolean) : VideoGeneratingState

/** The uploaded image was liked and saved as [remoteId]. */
data class LikeComplete(
    val remoteId: ServerContainerId,
    val mediaUri: String,
    val generateVideo: Boolean,
) : VideoGeneratingState

/** The upload failed. */
data class UploadErrorState(val message: String?) : VideoGeneratingState

/** A prompt put into the input; [isFinal] is true once the user cannot change it any more. */
data class PopulatedPrompt(val text: String, val isFinal: Boolean)

typealias PromptToPopulate = PopulatedPrompt

/** Which kind of media a prompt generates. */
enum class MediaType {
    IMAGE,
    VIDEO,
}

/** A prompt the user sent, for [mediaType]. */
data class PromptSubmission(val prompt: String, val mediaType: MediaType)

/** Which tab the image generation screen opens on. */
enum class ImageGenSubTabType {
    IMAGE,
    VIDEO,
}

/** Whether a picked photo was granted and for which request. */
data class PermissionResult(val granted: Boolean, val request: Any?) {
    fun isGranted(): Boolean = granted
}

/** Wraps one value handed to a callback. */
data class ParameterWrapper(val value: Any?)

typealias ImageMedia = GrokImagePost

typealias VideoMedia = ChildNode

typealias MediaPost = GrokMediaContainer

typealias ImageGenMediaItem = MainMedia
