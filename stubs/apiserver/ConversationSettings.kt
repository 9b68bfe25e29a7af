// Stand-in for the backend's recently deleted conversations and shared conversation links (calls of grok_api.Chat).
package apiserver

import com.squareup.wire.ProtoAdapter
import grok_api.DeleteShareLinkRequest
import grok_api.DeletedConversation
import grok_api.ListDeletedConversationsRequest
import grok_api.ListDeletedConversationsResponse
import grok_api.ListShareLinksRequest
import grok_api.ListShareLinksResponse
import grok_api.PermanentlyDeleteConversationRequest
import grok_api.RestoreConversationRequest
import grok_api.ShareLink
import okio.Buffer

/**
 * The settings calls over the server's conversations (its soft delete marks them deleted): the deleted ones are
 * listed newest first, restored (back among the live ones) or deleted for good; and the links that share a
 * conversation are listed and revoked. Lists are paged by an offset cursor, as the media posts are.
 */
internal class ConversationSettings(private val server: ApiServer) {
    private class Link(val id: String, val conversationId: String, val url: String)

    private val links = LinkedHashMap<String, Link>()
    private var linkCount = 0

    /** The answer to a call of this part of the API, or null for another path. */
    @Synchronized
    fun call(path: String, body: Buffer): Reply? = when (path) {
        "/grok_api.Chat/ListDeletedConversations" -> {
            val req = GrpcFrames.request(body, ListDeletedConversationsRequest.ADAPTER)
            val deleted = server.chats.values.filter { it.deleted }.reversed()
            val (page, next) = page(deleted, req.cursor, req.limit)
            GrpcFrames.unary(ListDeletedConversationsResponse.ADAPTER,
                ListDeletedConversationsResponse(page.map { DeletedConversation(it.id, it.title) }, next))
        }
        "/grok_api.Chat/RestoreConversation" -> {
            deletedChat(GrpcFrames.request(body, RestoreConversationRequest.ADAPTER).conversation_id).deleted = false
            GrpcFrames.unary(ProtoAdapter.EMPTY, Unit)
        }
        "/grok_api.Chat/PermanentlyDeleteConversation" -> {
            val chat = deletedChat(GrpcFrames.request(body, PermanentlyDeleteConversationRequest.ADAPTER).conversation_id)
            server.chats.remove(chat.id)
            links.values.removeAll { it.conversationId == chat.id }
            GrpcFrames.unary(ProtoAdapter.EMPTY, Unit)
        }
        "/grok_api.Chat/ListShareLinks" -> {
            val req = GrpcFrames.request(body, ListShareLinksRequest.ADAPTER)
            val shared = links.values.filter { server.chats[it.conversationId]?.deleted == false }.reversed()
            val (page, next) = page(shared, req.cursor, req.limit)
            val items = page.map { ShareLink(it.id, it.conversationId, server.chats.getValue(it.conversationId).title, it.url) }
            GrpcFrames.unary(ListShareLinksResponse.ADAPTER, ListShareLinksResponse(items, next))
        }
        "/grok_api.Chat/DeleteShareLink" -> {
            val id = GrpcFrames.request(body, DeleteShareLinkRequest.ADAPTER).share_link_id
            links.remove(id) ?: throw GrpcFailure(GrpcFrames.NOT_FOUND, "no share link $id")
            GrpcFrames.unary(ProtoAdapter.EMPTY, Unit)
        }
        else -> null
    }

    /** Shares the live conversation [conversationId] by a new link; returns the link's address. */
    @Synchronized
    fun share(conversationId: String): String {
        val chat = server.chats[conversationId]?.takeUnless { it.deleted }
            ?: throw IllegalArgumentException("no conversation $conversationId")
        val id = "share-${++linkCount}"
        val url = server.webUrl.newBuilder().addPathSegments("share/conversation").addPathSegment(id).build().toString()
        links[id] = Link(id, chat.id, url)
        return url
    }

    private fun deletedChat(id: String): ApiServer.Chat =
        server.chats[id]?.takeIf { it.deleted } ?: throw GrpcFailure(GrpcFrames.NOT_FOUND, "no deleted conversation $id")

    /** The page of [all] that starts at [cursor] (an offset), and the next page's cursor. */
    private fun <T> page(all: List<T>, cursor: String?, limit: Int): Pair<List<T>, String?> {
        val start = cursor?.toIntOrNull() ?: 0
        val page = all.drop(start).take(if (limit > 0) limit else 20)
        return page to (start + page.size).toString().takeIf { start + page.size < all.size }
    }
}

/** Shares the conversation [conversationId] by a link, as the conversation page's Share does; returns the link's address. */
fun ApiServer.shareConversation(conversationId: String): String = conversationSettings.share(conversationId)
