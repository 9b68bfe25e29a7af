// Stand-in for the backend's conversation list calls (list, load, rename, pin, delete one) over the chats that the stand-in's chat created.
package apiserver

import com.squareup.wire.ProtoAdapter
import grok_api.ConversationSummary
import grok_api.ConversationTurn
import grok_api.DeleteConversationRequest
import grok_api.ListConversationsRequest
import grok_api.ListConversationsResponse
import grok_api.LoadConversationRequest
import grok_api.LoadConversationResponse
import grok_api.PinConversationRequest
import grok_api.RenameConversationRequest
import grok_api.Response
import okio.Buffer

/** The gRPC paths that [conversationCall] answers. */
internal val CONVERSATION_CALLS = setOf(
    "/grok_api.Chat/ListConversations",
    "/grok_api.Chat/LoadConversation",
    "/grok_api.Chat/RenameConversation",
    "/grok_api.Chat/PinConversation",
    "/grok_api.Chat/DeleteConversation",
)

/**
 * One conversation list call (run under the server's lock): ListConversations pages the live, kept (not temporary)
 * conversations, the most recently changed first; LoadConversation gives a live conversation's turns in order;
 * RenameConversation, PinConversation and DeleteConversation (a soft delete) change one live conversation.
 */
internal fun ApiServer.conversationCall(path: String, body: Buffer): Reply = when (path) {
    "/grok_api.Chat/ListConversations" -> {
        val req = GrpcFrames.request(body, ListConversationsRequest.ADAPTER)
        val page = listConversations(req) { !it.deleted && !it.temporary }
        GrpcFrames.unary(ListConversationsResponse.ADAPTER, page)
    }
    "/grok_api.Chat/LoadConversation" -> {
        val chat = liveChat(GrpcFrames.request(body, LoadConversationRequest.ADAPTER).conversation_id)
        val turns = chat.turns.map { turn ->
            ConversationTurn(turn.message, Response(response_id = turn.responseId, message = turn.reply, parent_response_id = turn.parentId))
        }
        GrpcFrames.unary(LoadConversationResponse.ADAPTER, LoadConversationResponse(turns))
    }
    "/grok_api.Chat/RenameConversation" -> {
        val req = GrpcFrames.request(body, RenameConversationRequest.ADAPTER)
        if (req.title.isBlank()) throw GrpcFailure(GrpcFrames.INVALID_ARGUMENT, "a conversation's title can't be blank")
        liveChat(req.conversation_id).title = req.title.trim()
        GrpcFrames.unary(ProtoAdapter.EMPTY, Unit)
    }
    "/grok_api.Chat/PinConversation" -> {
        val req = GrpcFrames.request(body, PinConversationRequest.ADAPTER)
        liveChat(req.conversation_id).pinned = req.pinned
        GrpcFrames.unary(ProtoAdapter.EMPTY, Unit)
    }
    "/grok_api.Chat/DeleteConversation" -> {
        liveChat(GrpcFrames.request(body, DeleteConversationRequest.ADAPTER).conversation_id).deleted = true
        GrpcFrames.unary(ProtoAdapter.EMPTY, Unit)
    }
    else -> throw GrpcFailure(GrpcFrames.UNIMPLEMENTED, "the stand-in has no method $path")
}

/**
 * The page of the conversations that [keep] admits, the most recently changed first (a tie: the newer first),
 * starting at the request's cursor (an offset), [ListConversationsRequest.page_size] of them (50 when unset).
 */
internal fun ApiServer.listConversations(req: ListConversationsRequest, keep: (ApiServer.Chat) -> Boolean): ListConversationsResponse {
    val all = chats.values.filter(keep).reversed().sortedByDescending { it.modified }
    val start = req.cursor?.toIntOrNull() ?: 0
    val page = all.drop(start).take(if (req.page_size > 0) req.page_size else 50)
    val next = if (start + page.size < all.size) (start + page.size).toString() else null
    return ListConversationsResponse(page.map { summary(it) }, next)
}

/** A conversation as the list shows it: its images are those that its image turns made. */
internal fun ApiServer.summary(chat: ApiServer.Chat) = ConversationSummary(
    conversation_id = chat.id,
    title = chat.title,
    pinned = chat.pinned,
    create_time = chat.created,
    modify_time = chat.modified,
    image_urls = chat.turns.mapNotNull { turn -> turn.imageId?.let { webUrl.resolve("/media/$it.png").toString() } },
)

/** When the conversation last changed: its last turn, or its creation. */
internal val ApiServer.Chat.modified get() = turns.lastOrNull()?.time ?: created

private fun ApiServer.liveChat(id: String): ApiServer.Chat =
    chats[id]?.takeUnless { it.deleted } ?: throw GrpcFailure(GrpcFrames.NOT_FOUND, "no conversation $id")
