// Stand-in for the backend's remote configuration and conversation share links, and the pieces of a streamed text answer.
package apiserver

import grok_api.GetConfigRequest
import grok_api.GetConfigResponse
import grok_api.Response
import grok_api.ShareConversationRequest
import grok_api.ShareConversationResponse
import okio.Buffer

/**
 * The calls of the conversation page that [ApiServer] hands on: the remote configuration by key (the models
 * that the model picker lists, by short id) and a new share link of a live conversation, made by [share] (which
 * throws for a conversation that isn't live).
 */
internal class ConversationCalls(private val share: (String) -> String) {
    /** The reply to [path], or null when it is none of these calls. */
    fun call(path: String, body: Buffer): Reply? = when (path) {
        "/grok_api.Config/GetConfig" -> {
            val key = GrpcFrames.request(body, GetConfigRequest.ADAPTER).key
            GrpcFrames.unary(GetConfigResponse.ADAPTER, GetConfigResponse(CONFIG[key].orEmpty()))
        }
        "/grok_api.Chat/ShareConversation" -> {
            val id = GrpcFrames.request(body, ShareConversationRequest.ADAPTER).conversation_id
            val link = try { share(id) } catch (e: IllegalArgumentException) { throw GrpcFailure(GrpcFrames.NOT_FOUND, "no conversation $id") }
            GrpcFrames.unary(ShareConversationResponse.ADAPTER, ShareConversationResponse(link))
        }
        else -> null
    }

    companion object {
        /** The remote configuration's values by key. */
        val CONFIG = mapOf("short_id_to_model_id_map" to mapOf("fast" to "standin-fast", "expert" to "standin-expert"))

        /** The partial model responses that stream [reply] word by word, before the final one. */
        fun partials(responseId: String, reply: String): List<Response> =
            Regex("\\S+\\s*").findAll(reply).map { Response(response_id = responseId, message = it.value, partial = true) }.toList()
    }
}
