@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package media

import analytics.Analytics
import android.content.Context
import android.content.Intent
import app.caldaza.work.VideoGenerationRepository
import app.content.PostId
import app.features.FeatureFlag
import app.grok.media.DeleteVideo
import app.grok.media.DownloadRequest
import app.grok.media.MediaActionRequest
import app.grok.media.ModeState
import app.grok.media.Share
import app.grok.media.ShareAction
import app.grok.media.ShowImage
import app.grok.media.ShowVideo
import app.grok.media.SubmitFeedback
import app.grok.media.SubmitFeedback2
import app.media.actions.MediaActionEffectHandler
import app.media.model.FreeTextFeedbackTarget
import app.media.CreatePostLinkFlow
import app.media.DeleteMediaPostFlow
import app.media.GrokMediaPostDataSource
import app.media.actions.ActionRequirementViewModel
import app.media.actions.DownloadContinuation
import app.media.actions.StateContinuation
import app.media.actions.MediaActionEvent
import app.media.actions.MediaEventTracker
import app.media.actions.ShareImageLambda
import app.upload.ImageMediaInput
import app.session.SessionManager
import app.videodownload.VideoDownloader
import com.x.logger.NonFatalError
import grok_api.SubmitMediaFeedbackRequest
import grok_api.UpscaleVideoRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext
import logging.LogLevel
import logging.LogRegistry
import media.like.LikeRepository
import media2.MediaDownloader
import mediastore.ImageRequestQueue
import results.ApiSuccess

/**
 * The handler of the actions offered on a generated image or video of the second media graph (its
 * own repositories and data store). The screen graph hands it its dependencies as providers or
 * values; each is taken from its provider the first time an action needs it.
 */
class MediaActionHandlerV2(
    val mediaDownloader: Any?,
    val generatedVideoDownloader: Any?,
    val shareChooser: Any?,
    val videoGenerationRepository: Any?,
    val mediaLikeRepository: Any?,
    val playbackController: Any?,
    val mediaNetworkService: Any?,
    val mediaDataStore: Any?,
    val ageGateChecker: AgeGateChecker,
    val ageGatingRepository: Any?,
    val loggingHelper: Any?,
    private val analyticsDependency: Any?,
    private val scopeDependency: Any?,
    private val contextDependency: Any?,
) {
    /** The scope that actions launched by the handler run on. */
    val coroutineScope: CoroutineScope by lazy { resolve(scopeDependency) }

    /** Analytics of the actions, with where each started and on which media. */
    val eventTracker: MediaEventTracker by lazy { MediaEventTracker(resolve<Analytics>(analyticsDependency)) }

    /** The analytics of the actions, as the share lambdas name them. */
    val analytics: MediaEventTracker get() = eventTracker

    /** The app's context, for the clipboard and the share sheet. */
    val context: Context by lazy { resolve(contextDependency) }

    /** The media-post service of the second media graph (share links). */
    val mediaApi: GrokMediaPostDataSource by lazy { resolve(mediaNetworkService) }

    /** The like repository that likes and unlikes posts on the server. */
    val mediaFetcher: LikeRepository by lazy { resolve(mediaLikeRepository) }

    /**
     * The requirement view model that an action's age status and permissions are checked on
     * before it runs (kind 0 of the age gate checker).
     */
    val stateHolder: ActionRequirementViewModel by lazy { ageGateChecker.get() as ActionRequirementViewModel }

    /**
     * The events of the actions that the screen shows (an error, a cleared prompt, the feedback
     * sheet). With no replay or buffer, emit waits for the collectors present.
     */
    val mutableEvents = MutableSharedFlow<MediaActionEvent>()
    val events: SharedFlow<MediaActionEvent> = mutableEvents.asSharedFlow()

    /** The generated-video downloader: a video is saved by its download service. */
    val videoDownloader: VideoDownloader by lazy { resolve(generatedVideoDownloader) }

    /**
     * Whether a video saved from the lightbox drops its audio. The graph binds no flag source for
     * it, so it reads as a remote flag at its default: off.
     */
    val featureFlag = FeatureFlag { false }

    private val saver by lazy {
        val images = {
            // The graph may bind no image downloader: then no image is saved, and that is logged.
            runCatching { resolve<MediaDownloader>(mediaDownloader) }
                .onFailure { logError("Cannot save image: no media downloader") }
                .getOrNull()
        }
        MediaSaver({ videoDownloader }, images, { resolve(mediaDataStore) }, featureFlag)
    }

    /** Where a saved video goes: the video download service. */
    val repository: MediaSaver get() = saver

    /** Where a saved image goes: the device's Pictures collection. */
    val scope: MediaSaver get() = saver

    /** The flags of saving media. */
    val mediaStore: MediaSaver get() = saver

    /**
     * Shares the shown media of [request] to the destination of [action]: a link to its post is
     * made, then copied to the clipboard or handed to the system share sheet. An image goes
     * through [ShareImageLambda], which tracks its system share as handed to the sheet: the sheet then opens here with
     * the image post's link.
     */
    suspend fun shareMedia(action: ShareAction, request: MediaActionRequest) {
        // Feedback submitted from a sheet is no share: it is sent as the feedback it carries.
        if (action is SubmitFeedback) return MediaActionEffectHandler(request.copy(navReason = SubmitFeedback2(action.feedback, action.feedbackSheetState)), this).invoke()
        val destination = (action as? Share)?.destination ?: return
        val image = request.media
        if (image is ShowImage) {
            ShareImageLambda(destination, image, this).invoke()
            if (destination.toString() == COPY_LINK) return
        }
        val postId = postIdOf(request) ?: return logError("Cannot share: no media post found")
        val api = mediaApi
        val link = withContext(api.dispatcher) { CreatePostLinkFlow(api, postId).invoke(this) }
        if (link !is ApiSuccess) return logError("Failed to create share link for media")
        // The copy-link destination is known by the name it prints: its class is not compiled
        // while its serializer factory waits.
        if (destination.toString() == COPY_LINK) {
            SessionManager.copyToClipboard(context, null, link.value)
        } else {
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link.value)
            context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /**
     * Starts a video of the container of [request] in the mode of [action], through the video
     * generation repository.
     */
    suspend fun downloadMedia(action: DownloadRequest, request: MediaActionRequest) {
        val mode = action.input ?: return logError("Cannot start video: no mode selected")
        val videos = runCatching { resolve<VideoGenerationRepository>(videoGenerationRepository) }
            .getOrElse { return logError("Cannot start video: no video generation repository") }
        videos.startGeneration(request.mediaPostId, mode, request.mode, ModeState.DEFAULT_VIDEO_LENGTH)
    }

    /**
     * Makes a media post of the image [mediaId] of a container held in the media data store, so
     * that the image can be linked; its post id, or null when the image isn't held or the post
     * could not be made.
     */
    suspend fun createMediaContainer(mediaId: String): PostId? {
        val store = resolve<ImageRequestQueue>(mediaDataStore)
        val image = store.containers.value.values
            .firstNotNullOfOrNull { container -> container.imagePost?.takeIf { it.feed.mediaId == mediaId } }
            ?: return null
        val api = mediaApi
        val created = withContext(api.dispatcher) { api.createMediaPost(ImageMediaInput(image.image.url)) }
        val container = (created as? ApiSuccess)?.value ?: return null
        store.putContainer(container)
        return container.imagePost?.postId
    }

    /** Sends [action]'s feedback on the container of [request] to the media-post service (its category and its text, if any). */
    suspend fun submitFeedback(action: SubmitFeedback2, request: MediaActionRequest) {
        val feedback = action.feedback
        val message = (feedback as? FreeTextFeedbackTarget)?.text.orEmpty()
        val api = mediaApi
        val sent = withContext(api.dispatcher) {
            api.performCall("submit_media_feedback") { client ->
                client.SubmitMediaFeedback().execute(SubmitMediaFeedbackRequest(request.mediaPostId.value, feedback.category(), message))
            }
        }
        if (sent !is ApiSuccess) logError("Failed to send feedback on media ${request.mediaPostId.value}")
    }

    /** Upscales [video] to HD; the container's video then carries its HD url. */
    suspend fun upscaleVideo(video: ShowVideo, request: MediaActionRequest) {
        val api = mediaApi
        val response = withContext(api.dispatcher) {
            api.performCall("upscale_video") { client -> client.UpscaleVideo().execute(UpscaleVideoRequest(video.post.id)) }
        }
        val hdUrl = (response as? ApiSuccess)?.value?.hd_media_url
            ?: return logError("Failed to upscale video ${video.post.id}")
        resolve<ImageRequestQueue>(mediaDataStore).addPost(request.mediaPostId, video.post.copy(hdVideoUrl = hdUrl), null)
    }

    /** Deletes the video post of [action]; the container then no longer shows it. */
    suspend fun deleteVideo(action: DeleteVideo, request: MediaActionRequest) {
        val api = mediaApi
        val deleted = withContext(api.dispatcher) { DeleteMediaPostFlow(api, action.videoPostId).invoke(this) }
        if (deleted !is ApiSuccess) return logError("Failed to delete video ${action.videoPostId.value}")
        resolve<ImageRequestQueue>(mediaDataStore).markFailed(request.mediaPostId, action.videoPostId)
    }

    private fun postIdOf(request: MediaActionRequest): PostId? = when (val media = request.media) {
        is ShowVideo -> media.post.postId
        is ShowImage -> media.post.postId
        else -> null
    }

    /** Reports [message] to every logger that accepts the Error level. */
    private fun logError(message: String) {
        val error = NonFatalError(LogRegistry.formatMessage(TAG, message), null, null)
        LogRegistry.loggers.values
            .filter { it.minLevel <= LogLevel.Error }
            .forEach { it.logError(TAG, error, message) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> resolve(dependency: Any?): T =
        (if (dependency is javax.inject.Provider<*>) dependency.get() else dependency) as T

    companion object {
        private const val TAG = "MediaActionHandlerV2"
        private const val COPY_LINK = "CopyLink"

        /**
         * [downloadMedia] as its compiled form calls it: [continuation] is the caller's, or on a
         * resume the [DownloadContinuation] that this call made (its label's top bit set), whose
         * stored result ends the call.
         */
        @JvmStatic
        fun downloadMedia(
            handler: MediaActionHandlerV2,
            action: DownloadRequest?,
            request: MediaActionRequest?,
            continuation: Continuation<Any?>,
        ): Any? {
            if (continuation is DownloadContinuation && continuation.label and Int.MIN_VALUE != 0) {
                continuation.label -= Int.MIN_VALUE
                (continuation.result as Result<*>).getOrThrow()
                return Unit
            }
            val state = (continuation as? ContinuationImpl)?.let { DownloadContinuation(handler, it) }
            state?.label = 1
            val run: suspend () -> Unit = { handler.downloadMedia(action!!, request!!) }
            return run.startCoroutineUninterceptedOrReturn(state ?: continuation)
        }

        /**
         * [createMediaContainer] as its compiled form calls it: [continuation] is the caller's, or
         * on a resume the [StateContinuation] that this call made (its label's top bit set), whose
         * stored result is the post id.
         */
        @JvmStatic
        fun createMediaContainer(
            handler: MediaActionHandlerV2,
            mediaId: String?,
            continuation: Continuation<Any?>,
        ): Any? {
            if (continuation is StateContinuation && continuation.label and Int.MIN_VALUE != 0) {
                continuation.label -= Int.MIN_VALUE
                return (continuation.result as Result<*>).getOrThrow()
            }
            val state = (continuation as? ContinuationImpl)?.let { StateContinuation(handler, it) }
            state?.label = 1
            val run: suspend () -> PostId? = { handler.createMediaContainer(mediaId!!) }
            return run.startCoroutineUninterceptedOrReturn(state ?: continuation)
        }
    }
}
