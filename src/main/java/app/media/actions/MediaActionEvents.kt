package app.media.actions

import app.content.ImageWithPrompt
import app.content.VideoDownloadInfo
import app.grok.media.ComposedResult

/** An event of the media action handling that the screen acts on. */
interface MediaActionEvent

/** An effect that the review surface shows: a feedback sheet, or a requirement to meet first. */
interface ReviewSurfaceEffect

/** An action started; the screen shows it is loading. */
data object ShowLoadingEvent : MediaActionEvent

/** The action needs a custom prompt; the screen opens the prompt input. */
data object PromptInputEvent : MediaActionEvent

/** The action finished the screen; it closes. */
data object DismissEvent : MediaActionEvent

/** [media] was chosen to be shown on its own. */
data class SelectMediaEvent(val media: ImageWithPrompt) : MediaActionEvent

/** [image] is being shared. */
data class ShareDestinationEvent(val image: Any?) : MediaActionEvent

/** The share finished; the shared image is cleared. */
data object ClearShareEvent : MediaActionEvent

/** Show the feedback sheet in [feedbackSheetState]. */
data class ShowFeedbackSheetEffect(val feedbackSheetState: Any?) : MediaActionEvent

/** The requirement [effect] of an action must be met first. */
data class ActionRequirementFulfillmentEffect2(val effect: Any?) : MediaActionEvent

/** The running [action] of an item, waiting or in progress. */
data class ActionProgress(val action: Any?) : MediaActionEvent

/** An action finished with [message] for the user. */
data class ActionMessage(val message: Any?) : MediaActionEvent

/** [bytesRead] of [totalBytes] of a download are in. */
data class DownloadProgress(val bytesRead: Long, val totalBytes: Long)

/** The outcome of a media action for the lightbox. */
interface MediaActionResult

/** Show the toast of [type]. */
data class ShowToast(val type: Enum<*>) : MediaActionResult

/** The action needs [requirement] met first. */
data class RequireAction(val requirement: ComposedResult) : MediaActionResult

/** [item] was added to the selection. */
data class Selected(val item: Any) : MediaActionResult

/** The selection was cleared. */
data object SelectionCleared : MediaActionResult

/** The action waiting for the user changed to [action]. */
data class PendingActionChanged(val action: Any?) : MediaActionResult

/** A video loaded with its download info and urls. */
data class VideoLoaded(
    val downloadInfo: VideoDownloadInfo,
    val videoUrl: String?,
    val thumbnailUrl: String?,
    val videoId: String?,
)
