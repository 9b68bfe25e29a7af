package app.chat

import grok_api.AddResponseRequest
import grok_api.AddResponseResponse
import grok_api.ChatClient
import grok_api.ConversationTurn
import grok_api.CreateConversationAndRespondRequest
import grok_api.LoadConversationRequest
import grok_api.SetResponseFeedbackRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import stream.CreateConversation
import stream.ImageQueryResponse
import stream.ResponseDelta
import stream.ResponseDone
import stream.StreamEvent

/**
 * Sends prompts through the API's chat service: a prompt without a conversation creates one and
 * answers it, a prompt in a conversation adds a response to it. The streamed chunks become
 * [StreamEvent]s: the new conversation's id, the answer's text chunks, then its end; the files uploaded for the prompt
 * go with it by their uris. A conversation's past turns come from the service's LoadConversation. The responses of an image query
 * (from the first that marks it to the last of the answer) are passed on whole, for the conversation's image row, and
 * its final one ends the answer.
 */
class ChatClientTransport(private val client: () -> ChatClient) : ChatTransport {

    override fun send(conversationId: String?, prompt: String, parentId: String?, modelId: String?, files: List<String>): Flow<StreamEvent> =
        channelFlow {
            val answer = AnswerState()
            if (conversationId == null) {
                val (requests, responses) = client().CreateConversationAndRespond().executeIn(this)
                requests.send(CreateConversationAndRespondRequest(message = prompt, modelName = modelId ?: "", fileAttachments = files))
                requests.close()
                for (chunk in responses) {
                    chunk.conversation?.let { send(CreateConversation(it.conversation_id)) }
                    chunk.response?.let { emitResponse(it, answer) }
                }
            } else {
                val (requests, responses) = client().AddResponse().executeIn(this)
                requests.send(
                    AddResponseRequest(
                        message = prompt,
                        modelName = modelId ?: "",
                        conversationId = conversationId,
                        responseId = parentId ?: "",
                        fileAttachments = files,
                    )
                )
                requests.close()
                for (response in responses) emitResponse(response, answer)
            }
        }

    /** The conversation's past turns, as the chat service keeps them. */
    override suspend fun turns(conversationId: String): List<ConversationTurn> =
        client().LoadConversation().execute(LoadConversationRequest(conversationId)).turns

    /** Sends the user's [feedback] on the answer [responseId] (none: taken back) through the chat service. */
    override suspend fun feedback(conversationId: String?, responseId: String, feedback: String?) {
        client().SetResponseFeedback().execute(SetResponseFeedbackRequest(conversationId.orEmpty(), responseId, feedback.orEmpty()))
    }

    /** What was streamed of the answer so far. */
    private class AnswerState {
        var streamed = false
        var done = false

        /** The answer is an image query: its responses go on whole. */
        var image = false
    }

    /**
     * A partial model response carries the next chunk of the answer; the final one ends it (its
     * text is sent only when no chunk came before it).
     */
    private suspend fun ProducerScope<StreamEvent>.emitResponse(response: AddResponseResponse, answer: AnswerState) {
        if (answer.image || response.marksImageQuery()) {
            answer.image = true
            send(ImageQueryResponse(response))
            // Its final model response ends the image answer as it ends a text answer: the row takes the server's id.
            response.model_response?.takeUnless { it.partial }?.let { send(ResponseDone(it.response_id.ifEmpty { response.response_id })) }
            return
        }
        // Web search results and cards go to the image query processor too, whose tracker puts them on the answer.
        if (response.web_search_results.isNotEmpty() || response.card_attachments.isNotEmpty()) send(ImageQueryResponse(response))
        val model = response.model_response ?: return
        if (answer.done) return
        if (model.partial) {
            if (model.message.isNotEmpty()) {
                answer.streamed = true
                send(ResponseDelta(model.message))
            }
        } else {
            if (!answer.streamed && model.message.isNotEmpty()) send(ResponseDelta(model.message))
            answer.done = true
            send(ResponseDone(model.response_id.ifEmpty { response.response_id }))
        }
    }

    /** The markers of an image query, as the image query processor reads them: an aurora or flux query, or image attachments. */
    private fun AddResponseResponse.marksImageQuery(): Boolean =
        query_action?.type == "aurora" || query_action?.type == "flux" ||
            (image_attachment_info?.image_attachment_count ?: 0) > 0
}
