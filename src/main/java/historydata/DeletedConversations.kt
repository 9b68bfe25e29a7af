package historydata

import analytics.Analytics
import api.ApiResult
import app.grok.support.GrpcRetryPolicy
import app.grok.support.callGrokGrpc
import grok_api.ChatClient
import grok_api.ListDeletedConversationsRequest
import grok_api.PermanentlyDeleteConversationRequest
import grok_api.RestoreConversationRequest
import history.HistoryItem
import ids.ItemKey
import results.map

/**
 * The user's deleted conversations on the server's chat API ([client]), which the recently deleted list pages,
 * restores and deletes for good; each call is tried again as [retryPolicy] allows.
 */
class DeletedConversations(
    private val client: () -> ChatClient,
    private val retryPolicy: GrpcRetryPolicy,
    private val analytics: Analytics,
) : HistoryListDataSource {
    override suspend fun listItems(cursor: String?): ApiResult<ListResponse> =
        callGrokGrpc(client(), retryPolicy, analytics, "list_deleted_conversations") {
            it.ListDeletedConversations().execute(ListDeletedConversationsRequest(PAGE_SIZE, cursor))
        }.map { page ->
            // The list shows titles only; the server keeps no time for a conversation.
            ListResponse(page.conversations.map { HistoryItem(ItemKey(it.conversation_id), it.title, 0L) }, page.next_cursor)
        }

    override suspend fun restoreItem(key: ItemKey): ApiResult<Unit> =
        callGrokGrpc(client(), retryPolicy, analytics, "restore_conversation") {
            it.RestoreConversation().execute(RestoreConversationRequest(key.value))
        }

    override suspend fun deleteItem(key: ItemKey): ApiResult<Unit> =
        callGrokGrpc(client(), retryPolicy, analytics, "permanently_delete_conversation") {
            it.PermanentlyDeleteConversation().execute(PermanentlyDeleteConversationRequest(key.value))
        }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
