/*
 * Sends an image edit prompt through the chat API, running the work on dispatcher. With no
 * conversation context, it first creates a conversation with CreateConversationCall and then sends
 * the edit with the source image attached as a reference. If that creation fails, it returns
 * ApiFailureState built from the failure and 3, and no edit is sent. With an existing context, it
 * sends the edit directly, with no image reference and continuing from the context's last response
 * id. The request goes through CommonUtils.createGrokCall and is wrapped in FlowOperator.
 */
package app.media

import app.analytics.Analytics
import app.api.ApiFailure
import app.api.ApiResult
import app.api.ApiSuccess
import data.ChatRepository
import app.chat.FlowOperator
import app.grok.support.CommonUtils
import app.imageedit.ImageEditConversationContext
import app.network.RetryPolicy
import conversation.ConversationId
import grok_api.AddResponseRequest
import grok_api.Conversation
import grok_api.ToolOverrides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Sends image edit requests, creating a conversation first when none is given.
 */
class ImageEditRepository(
        private val scope: CoroutineScope,
        val clientProvider: ChatRepository,
        private val toolProvider: Analytics,
        private val configStore: RetryPolicy,
        private val dispatcher: CoroutineContext,
) {
    /**
     * Both getters return the constructor arguments unchanged, which are the same objects handed
     * to createGrokCall.
     */
    val retryPolicy: RetryPolicy get() = configStore
    val callMetadata: Analytics get() = toolProvider

    /**
     * Returns either ApiFailureState or the FlowOperator built by sendEditRequest, hence the Any
     * type.
     */
    suspend fun sendImageEdit(
            imageUrl: String,
            prompt: String,
            conversation: ImageEditConversationContext?
    ): Any {
        return if (conversation == null) {
            // Creation runs on dispatcher, and its result is cast to ApiResult, so any other type
            // throws.
            val createResult = withContext(dispatcher) { CreateConversationCall(this@ImageEditRepository).execute() } as ApiResult

            when (createResult) {
                is ApiSuccess -> {
                    // The new conversation's id is used both as the raw string and inside a fresh
                    // context.
                    val conversationId = (createResult.value as Conversation).conversation_id
                    // The fresh context has no last response id, so the request starts the
                    // conversation's response chain.
                    sendEditRequest(
                            conversationId,
                            ImageEditConversationContext(ConversationId(conversationId), null),
                            true,
                            imageUrl,
                            prompt
                    )
                }
                is ApiFailure -> {
                    // Creation failures are wrapped here and stop the flow before any edit
                    // request.
                    ApiFailureState(createResult, 3)
                }
            }
        } else {
            // An existing conversation reuses its id and lastResponseId, and withImageReference is
            // false.
            sendEditRequest(conversation.conversationId.id, conversation, false, imageUrl, prompt)
        }
    }

    /**
     * Builds the add-response request and wraps the resulting call, along with conversationId, in
     * a FlowOperator.
     */
    private suspend fun sendEditRequest(
            conversationId: String,
            conversation: ImageEditConversationContext,
            withImageReference: Boolean,
            imageUrl: String,
            prompt: String
    ) =
            withContext(dispatcher) {
                // The override map is built under an outer modelConfigOverride key and then
                // indexed by that key. What gets sent is modelMap, then imageEditModelConfig, then
                // imageReference set to imageUrl, or null when no reference is wanted. The request
                // also asks for image bytes, turns on the image generation tool and enables
                // side-by-side.
                FlowOperator(
                        7,
                        CommonUtils.createGrokCall(
                                clientProvider.chatClient(),
                                configStore,
                                scope,
                                toolProvider,
                                "send_image_edit_request",
                                AddResponseRequest(
                                        message = prompt,
                                        modelName = "imagine-image-edit",
                                        conversationId = conversationId,
                                        // Only a newly created conversation passes the source image as reference
                                        modelConfigOverride =
                                                if (withImageReference)
                                                        mapOf(
                                                                "modelConfigOverride" to
                                                                        mapOf(
                                                                                "modelMap" to
                                                                                        mapOf(
                                                                                                "imageEditModelConfig" to
                                                                                                        mapOf(
                                                                                                                "imageReference" to
                                                                                                                        imageUrl
                                                                                                        )
                                                                                        )
                                                                        )
                                                        )["modelConfigOverride"]
                                                else null,
                                        responseId = conversation.lastResponseId?.value ?: "",
                                        returnImageBytes = true,
                                        toolOverrides = ToolOverrides(imageGen = true),
                                        enableSideBySide = true
                                ),
                                AddResponseLambda()::execute
                        ),
                        conversationId
                )
            }
}
