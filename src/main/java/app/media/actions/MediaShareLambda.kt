/*
 * Shares one image or video to the chosen destination, or asks the UI for a share sheet when none
 * is set. Video and image take separate branches. Copy-link fetches a share link on the media
 * API's dispatcher and copies it to the clipboard. System share hands over a local video file URI
 * or the image URL. After a destination is handled, ShareCompleted is emitted and the share is
 * tracked with its destination name. The share-sheet path and the early returns skip both steps.
 */
package app.media.actions

import app.analytics.AnalyticsEvent
import app.content.ImageWithPrompt
import app.grok.media.CopyLinkDestination
import app.grok.media.ItemAnchor
import app.grok.media.ListSettings
import app.media.model.ShareMediaAction
import app.media.model.ShareVideo
import app.grok.media.SystemShareDestination
import app.media.source.LightboxMode
import app.network.ApiSuccess
import app.posts.ShareLinkLambda
import app.results.ResultConverter
import app.session.SessionManager
import app.sharetext.ShareDestinationText
import app.upload.ImageMediaInput
import grok_api.MediaPostType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class MediaShareLambda(
    val action: ShareMediaAction,
    val videoState: ItemAnchor?,
    val flagState: ListSettings?,
    val handler: MediaActionHandler,
    val imageWithPrompt: ImageWithPrompt,
    val source: LightboxMode,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val destination = action.destination
        if (videoState != null) {
            val videoUrl = videoState.videoUrl(flagState?.isEnabled)
            when (destination) {
                // Without a destination the share sheet is shown instead.
                null -> {
                    handler.mutableEffects.emit(ShowShareSheet(ShareVideo(imageWithPrompt, source, videoState)))
                    return
                }

                CopyLinkDestination -> {
                    val mediaApi = handler.mediaApi
                    // If the link request does not succeed, nothing is copied, but the method
                    // still falls through to ShareCompleted and tracking.
                    val result = withContext(mediaApi.dispatcher, ShareLinkLambda(mediaApi, videoState.videoId))
                    if (result is ApiSuccess) {
                        SessionManager.copyToClipboard(handler.context, null, result.value)
                    }
                }

                SystemShareDestination -> {
                    // If no file URI comes back, the method returns before ShareCompleted and
                    // tracking.
                    val uri = coroutineScope(VideoShareFileLambda(handler, videoUrl, destination)) ?: return
                    handler.shareHelper.shareEvents.post(ShareDestinationText(uri.toString()))
                }
            }
        } else {
            when (destination) {
                null -> {
                    handler.mutableEffects.emit(ShowShareSheet(ShareVideo(imageWithPrompt, source, null)))
                    return
                }

                CopyLinkDestination -> {
                    val mediaApi = handler.mediaApi
                    // An image without a post gets one created before its link is requested.
                    val postId = imageWithPrompt.postId ?: run {
                        val created = mediaApi.createPost(
                            ImageMediaInput(imageWithPrompt.image.url),
                            MediaPostType.MEDIA_POST_TYPE_IMAGE,
                        )
                        // If creation fails or yields no id, the elvis returns early, so no link,
                        // completion effect or analytics follow.
                        ResultConverter.valueOrNull(created)?.id
                    } ?: return
                    val result = withContext(mediaApi.dispatcher, ShareLinkLambda(mediaApi, postId))
                    if (result is ApiSuccess) {
                        SessionManager.copyToClipboard(handler.context, null, result.value)
                    }
                }

                // The image is shared by its URL, with no file step as in the video branch.
                SystemShareDestination -> handler.shareHelper.shareImage(imageWithPrompt.image.url)
            }
        }

        // Reached only after a destination was handled without an early return.
        handler.mutableEffects.emit(ShareCompleted)

        // Both null cases return above, so here the destination is copy-link or system share. The
        // null arm keeps this when exhaustive over the nullable type.
        val shareDestParam = when (destination) {
            null -> null
            CopyLinkDestination -> "copy_link"
            SystemShareDestination -> "system_share"
        }

        handler.analytics.track(
            AnalyticsEvent.IMAGE_FEED_MEDIA_SHARED,
            source, imageWithPrompt, videoState, flagState,
            "share_destination" to shareDestParam,
        )
    }
}

/**
 * Log tag for this package; MediaActionLambda uses it for its upscale error.
 */
const val TAG = "MediaActionHandler"
