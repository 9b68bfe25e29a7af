package media

import android.content.Context
import android.content.Intent
import app.caldaza.work.VideoGenerationRepository
import app.content.I2vGenMode
import app.content.ImageWithPrompt
import app.content.MediaPostId
import app.grok.media.Action
import app.grok.media.EditAction
import app.grok.media.FeedbackSheetState
import app.grok.media.ItemAnchor
import app.grok.media.ModeState
import app.grok.media.Share
import app.grok.media.SubmitFeedback
import app.grok.media.SystemShareDestination
import app.imagine.model.ReportAction
import app.lightbox.LightboxMode
import app.media.MediaPostNetworkSource
import app.media.actions.ShareDestinationEvent
import app.media.actions.ShowFeedbackSheet
import app.media.model.FreeTextFeedbackTarget
import app.upload.ImageMediaInput
import com.x.logger.NonFatalError
import grok_api.CreatePostLinkRequest
import grok_api.MediaPostType
import grok_api.SubmitMediaFeedbackRequest
import kotlinx.coroutines.withContext
import logging.LogLevel
import logging.LogRegistry
import results.ApiSuccess

/**
 * One action of [handler] on [image], an image of the imagine feed: a report opens the feedback sheet of the image
 * (and of the video [anchor] it was chosen on); an [Action] runs once the feed's requirement coordinator finds
 * nothing missing (else the coordinator's state shows what is): a video starts from the image in the chosen mode
 * (the default mode when none was chosen), the feedback sent on the sheet goes to the media-post service, and an
 * edit opens the image on its own with its edit bar (the handler's edited image); a share to the system share sheet
 * shares the image's link.
 */
internal class FeedActionRunner(
    private val handler: MediaActionHandler,
    private val action: Any,
    private val image: ImageWithPrompt,
    private val anchor: ItemAnchor?,
) {
    suspend operator fun invoke() {
        if (action == ReportAction) {
            handler.mutableEvents.emit(ShowFeedbackSheet(FeedbackSheetState(image, anchor, LightboxMode.Feed)))
            return
        }
        if (action == Share(SystemShareDestination.INSTANCE)) return share()
        if (action !is Action) return logError("Cannot run $action: no media action")
        val requirement = handler.requirements.buildRequirement(action, image, LightboxMode.Feed, anchor)
        handler.requirements.updateState(requirement)
        if (requirement != null) return
        when (action) {
            is ModeState -> startVideo(action)
            is SubmitFeedback -> submitFeedback(action)
            EditAction -> handler.editedImage.value = image
            else -> logError("Cannot run $action on a feed image")
        }
    }

    /** Starts a video of the image (its post, else the image's id) in the action's mode, as long as it asks. */
    private suspend fun startVideo(action: ModeState) {
        val videos = runCatching { handler.resolve<VideoGenerationRepository>(handler.videoGenerationRepository) }
            .getOrElse { return logError("Cannot start video: no video generation repository") }
        val postId = image.postId?.value ?: image.image.id
        videos.startGeneration(MediaPostId(postId), action.mode ?: I2vGenMode.default, LightboxMode.Feed, action.length)
    }

    /**
     * Sends the feedback of [action] (its category and its text, if any) on the image's post; an image that has no
     * post yet gets one made first, so that the feedback has a post to go with.
     */
    private suspend fun submitFeedback(action: SubmitFeedback) {
        val api = handler.resolve<MediaPostNetworkSource>(handler.mediaNetworkService)
        val postId = (image.postId ?: image.imagePostId)?.value ?: withContext(api.dispatcher) {
            (api.createMediaPost(ImageMediaInput(image.image.url), MediaPostType.MEDIA_POST_TYPE_IMAGE) as? ApiSuccess)?.value?.value
        } ?: return logError("Cannot send feedback: no media post for image ${image.image.id}")
        val feedback = action.feedback
        val message = (feedback as? FreeTextFeedbackTarget)?.text.orEmpty()
        val sent = withContext(api.dispatcher) {
            api.invokeRpc("submit_media_feedback") { client ->
                client.SubmitMediaFeedback().execute(SubmitMediaFeedbackRequest(postId, feedback.category(), message))
            }
        }
        if (sent !is ApiSuccess) logError("Failed to send feedback on media $postId")
    }

    /**
     * Shares the image's post (made first when the image has none) by its link through the system share sheet, as the
     * lightbox's Share does; the image with its post is the feed's shared image, so that a later share makes no post.
     */
    private suspend fun share() {
        val api = handler.resolve<MediaPostNetworkSource>(handler.mediaNetworkService)
        val postId = (image.postId ?: image.imagePostId)?.value ?: withContext(api.dispatcher) {
            (api.createMediaPost(ImageMediaInput(image.image.url), MediaPostType.MEDIA_POST_TYPE_IMAGE) as? ApiSuccess)?.value?.value
        } ?: return logError("Cannot share: no media post for image ${image.image.id}")
        handler.mutableEvents.emit(ShareDestinationEvent(image.copy(postId = app.content.PostId(postId))))
        val link = withContext(api.dispatcher) {
            api.invokeRpc("create_post_link") { client -> client.CreatePostLink().execute(CreatePostLinkRequest(postId, "copy_link", "android")) }
        }
        val url = (link as? ApiSuccess)?.value?.share_link ?: return logError("Failed to create share link for media")
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url)
        handler.resolve<Context>(handler.context).startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Reports [message] to every logger that accepts the Error level. */
    private fun logError(message: String) {
        val error = NonFatalError(LogRegistry.formatMessage(TAG, message), null, null)
        LogRegistry.loggers.values
            .filter { it.minLevel <= LogLevel.Error }
            .forEach { it.logError(TAG, error, message) }
    }

    private companion object {
        const val TAG = "MediaActionHandler"
    }
}
