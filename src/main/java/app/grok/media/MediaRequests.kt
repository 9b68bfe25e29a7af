package app.grok.media

import app.content.MediaPostId
import app.content.ModeBase
import app.lightbox.LightboxMode

/** The media a lightbox request shows: an image post or a video post. */
interface ShowMediaEvent : ActionResult

typealias MediaTarget = ShowMediaEvent

/** Retry the failed generation of the shown media. */
data object RetryEvent : VideoNavigationEvent

/** Clear the prompt typed for the shown media. */
data object ClearPromptEvent : VideoNavigationEvent

/** Upscale the shown video to HD. */
data object NoOpEvent : VideoNavigationEvent

/** Like the shown media. */
data object CancelEvent : VideoNavigationEvent

/** Open the feedback sheet for the shown media. */
data object ResetPromptEvent : VideoNavigationEvent

/** Download the media of item [index]; [input] is the mode its video was generated with. */
data class DownloadRequest(
    val mediaPostId: Any?,
    val index: Int = 0,
    val input: ModeBase? = null,
) : VideoNavigationEvent

/** Open the lightbox because the user rated the media; null clears the rating. */
data class ThumbsFeedbackEvent(val item: ThumbsFeedback?) : VideoNavigationEvent

/** Send the feedback the user wrote in the feedback sheet. */
data class SubmitFeedback2(
    val feedback: FeedbackTarget,
    val feedbackSheetState: FeedbackSheetState? = null,
) : VideoNavigationEvent

/**
 * One request from the lightbox: why it was made, for which container, which media it shows (if
 * any) and from where the lightbox was opened.
 */
data class MediaActionRequest(
    val navReason: VideoNavigationEvent,
    val mediaPostId: MediaPostId,
    val target: MediaTarget?,
    val openMode: LightboxMode,
) {
    val action: VideoNavigationEvent
        get() = navReason

    val event: VideoNavigationEvent
        get() = navReason

    val media: MediaTarget?
        get() = target

    val mode: LightboxMode
        get() = openMode
}

/** The feedback sheet for one container, opened from [mode]. */
data class FeedbackType(
    val mediaPostId: MediaPostId?,
    val mode: LightboxMode?,
)

/**
 * The feedback sheet that the media screen shows: a report's ([FeedbackType], which the media action handler opens)
 * or a rating's ([ThumbsFeedback]).
 */
typealias FeedbackSheetUiState = Any

/** What a piece of feedback is about; [category] is sent with the feedback event. */
interface FeedbackTarget {
    fun category(): String
}
