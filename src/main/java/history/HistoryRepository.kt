/*
 * Implements the history store over the chat service: each operation asks the client provider for
 * a client and makes one call, except the listing, which follows cursor pages and joins them in
 * order. Rename, pin and delete just forward the id.
 */
package history

import grok_api.ChatClient
import grok_api.ConversationSummary
import grok_api.DeleteConversationRequest
import grok_api.ListConversationsRequest
import grok_api.PinConversationRequest
import grok_api.RenameConversationRequest

/** The user's conversations through the API's chat service ([client]): the list, page by page, and the changes to one. */
class HistoryRepository(private val client: () -> ChatClient) : HistoryStore {
    override suspend fun conversations(): List<ConversationSummary> {
        val all = mutableListOf<ConversationSummary>()
        var cursor: String? = null
        // Runs at least once with a null cursor for the first page; a page with no next cursor
        // ends the loop, so two pages mean two requests.
        do {
            val page = client().ListConversations().execute(ListConversationsRequest(cursor = cursor))
            all += page.conversations
            cursor = page.next_cursor
        } while (cursor != null)
        return all
    }

    override suspend fun rename(conversationId: String, title: String) =
        client().RenameConversation().execute(RenameConversationRequest(conversationId, title))

    override suspend fun setPinned(conversationId: String, pinned: Boolean) =
        client().PinConversation().execute(PinConversationRequest(conversationId, pinned))

    override suspend fun delete(conversationId: String) =
        client().DeleteConversation().execute(DeleteConversationRequest(conversationId))
}
