/*
 * Decides, for each AddResponseResponse chunk, whether ImageResponseHandler or the Tracker handles
 * it, and updates the handler's shared image settings along the way. A chunk is an image chunk
 * when its query action type matches one of two fixed strings or it reports a positive image
 * attachment count. An image chunk raises the handler's busy flag. Until the handler clears that
 * flag on a model response, unmarked chunks also go to the handler.
 */
package app.chat.imagine

import aspectratio.AspectRatio

import app.flow.DispatchLambda

import chat.ChatItemWrapper
import chat.ImageResponseKind
import chat.Tracker
import chat.TransitionType

import grok_api.AddResponseResponse

import lists.MessageList

import services.FeatureFlagClient
import services.FeatureFlagKey

import updates.updateLastWith

class ImageQueryProcessor(
    val featureGate: FeatureFlagClient,
    val handler: ImageResponseHandler,
    val deepSearchProcessor: Tracker
) {
    suspend fun processQuery(
        conversationId: String?,
        searchEnabled: Boolean,
        xPostsEnabled: Boolean,
        deepSearchEnabled: Boolean,
        cardsEnabled: Boolean,
        moderationEnabled: Boolean,
        streamingEnabled: Boolean,
        messages: MessageList<ChatItemWrapper>,
        response: AddResponseResponse,
        onModerated: () -> Unit,
        onComplete: (Boolean) -> Unit
    ): MessageList<ChatItemWrapper> {
        val queryType = response.query_action?.type
        // Missing attachment info counts as zero, so such a chunk is an image chunk only through
        // its type.
        val hasImages = queryType == "aurora" ||
            queryType == "flux" ||
            (response.image_attachment_info?.image_attachment_count ?: 0) > 0
        // Size is replaced only when both dimensions are present; otherwise the handler keeps the
        // size an earlier chunk set.
        val width = response.image_dimensions?.width
        val height = response.image_dimensions?.height
        if (width != null && height != null) {
            handler.imageSize = AspectRatio(width, height)
        }
        var updatedMessages = messages

        if (queryType == "aurora") {
            val imagineEnabled = featureGate.isEnabled(FeatureFlagKey.ANDROID_CHAT_IMAGINE_ENABLED)
            // With the flag off, later items get the sweep transition; nothing here sets it back
            // to fade-in.
            if (!imagineEnabled) {
                handler.transition = TransitionType.SWEEP_FROM_TOP
            }
        }

        response.image_attachment_info?.let { attachment ->
            handler.imageCount = attachment.image_attachment_count
        }

        if (hasImages) {
            onComplete(false)
            handler.busy = true
            val hasPendingImageResponse =
                response.streaming_image_generation_response != null || response.model_response != null
            val isImageResponseMessage =
                updatedMessages.lastOrNull()?.message?.kind == ImageResponseKind.IMAGE_RESPONSE
            // With no streaming or model payload yet, the last message is updated once through the
            // handler; an existing image response message is left as is.
            if (!hasPendingImageResponse) {
                if (!isImageResponseMessage) {
                    updatedMessages = updatedMessages.updateLastWith(DispatchLambda(handler, 17) as (Any?) -> Any?)
                }
            } else {
                updatedMessages = handler.handleImageResponse(
                    conversationId = conversationId,
                    messages = updatedMessages,
                    response = response,
                    onModerated = onModerated
                )
            }
        } else if (handler.busy) {
            // A busy but unmarked chunk, such as a final one carrying only a model response, lets
            // the handler finish and clear busy.
            return handler.handleImageResponse(
                conversationId = conversationId,
                messages = updatedMessages,
                response = response,
                onModerated = onModerated
            )
        } else {
            // Neither image related nor in flight; onModerated is not passed on.
            return deepSearchProcessor.process(
                conversationId,
                searchEnabled,
                xPostsEnabled,
                deepSearchEnabled,
                cardsEnabled,
                moderationEnabled,
                streamingEnabled,
                updatedMessages,
                response,
                onComplete
            )
        }

        return updatedMessages
    }
}
