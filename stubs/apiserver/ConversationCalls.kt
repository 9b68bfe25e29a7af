// Stand-in for the backend's remote configuration and conversation share links, and the pieces of a streamed text answer.
package apiserver

import grok_api.GetConfigRequest
import grok_api.GetConfigResponse
import grok_api.Response
import grok_api.ShareConversationRequest
import grok_api.ShareConversationResponse
import okhttp3.HttpUrl
import okio.Buffer

/**
 * The calls of the conversation page that [ApiServer] hands on: the remote configuration by key (the models
 * that the model picker lists, by short id) and the share link of a conversation that [isLive] knows, under [web].
 */
internal class ConversationCalls(private val web: () -> HttpUrl, private val isLive: (String) -> Boolean) {
    /** The reply to [path], or null when it is none of these calls. */
    fun call(path: String, body: Buffer): Reply? = when (path) {
        "/grok_api.Config/GetConfig" -> {
            val key = GrpcFrames.request(body, GetConfigRequest.ADAPTER).key
            GrpcFrames.unary(GetConfigResponse.ADAPTER, GetConfigResponse(CONFIG[key].orEmpty()))
        }
        "/grok_api.Chat/ShareConversation" -> {
            val id = GrpcFrames.request(body, ShareConversationRequest.ADAPTER).conversation_id
            if (!isLive(id)) throw GrpcFailure(GrpcFrames.NOT_FOUND, "no conversation $id")
            val link = web().newBuilder().addPathSegment("share").addPathSegment("conversation").addPathSegment(id).build()
            GrpcFrames.unary(ShareConversationResponse.ADAPTER, ShareConversationResponse(link.toString()))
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
