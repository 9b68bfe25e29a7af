/*
 * Shares an image either by copying a post link to the clipboard or by passing its feed media id
 * to the handler's analytics shareSystem. The link path first settles on a container id. It then
 * runs CreatePostLinkFlow on the media API's dispatcher and copies a successful link. If the
 * response carries an error, it logs a NonFatalError to loggers that admit Error.
 */
package app.media.actions

import app.content.ImageMetadata
import app.media.CreatePostLinkFlow
import app.grok.media.CopyLinkDestination
import app.grok.media.ShareDestination
import app.grok.media.ShowImage
import app.grok.media.SystemShareDestination
import clipboard.Clipboard
import com.x.logger.NonFatalError
import kotlinx.coroutines.withContext
import logging.LogLevel
import logging.LogRegistry
import result.ApiSuccess
import media.MediaActionHandlerV2

class ShareImageLambda(
    private val action: ShareDestination,
    private val media: ShowImage,
    private val handler: MediaActionHandlerV2,
) {

    suspend operator fun invoke() {
        when (action) {
            CopyLinkDestination.INSTANCE -> {
                // A missing or ImageMetadata id is replaced by a newly created container
                val containerId = when (val postId = media.post.postId) {
                    is ImageMetadata -> null

                    else -> postId
                } ?: handler.createMediaContainer(media.post.feed.mediaId) ?: run {
                    // This is reached only when the post id gives no container and
                    // createMediaContainer also returns null. The error is logged and invoke
                    // returns, so nothing is copied.
                    val message = "Failed to create container for image for sharing"
                    val error = NonFatalError(LogRegistry.formatMessage("MediaActionHandlerV2", message), null, null)
                    LogRegistry.loggers.values
                        .filter { it.minLevel <= LogLevel.Error }
                        .forEach { it.logError("MediaActionHandlerV2", error, message) }
                    return
                }

                val mediaApi = handler.mediaApi
                val linkResponse = withContext(mediaApi.dispatcher) {
                    CreatePostLinkFlow(mediaApi, containerId).invoke()
                }
                // Only an ApiSuccess value reaches the clipboard, and any other response copies
                // nothing.
                if (linkResponse is ApiSuccess) {
                    Clipboard.copyToClipboard(handler.context, null, linkResponse.value)
                }
                // This test is separate from the success test, so logging depends only on error()
                // being non-null, whatever the response type.
                if (linkResponse.error() != null) {
                    val message = "Failed to create share link for image"
                    val error = NonFatalError(LogRegistry.formatMessage("MediaActionHandlerV2", message), null, null)
                    LogRegistry.loggers.values
                        .filter { it.minLevel <= LogLevel.Error }
                        .forEach { it.logError("MediaActionHandlerV2", error, message) }
                }
            }

            // The system share path creates no container or link and passes only the feed media
            // id.
            SystemShareDestination.INSTANCE -> handler.analytics.shareSystem(media.post.feed.mediaId)
        }
    }
}
