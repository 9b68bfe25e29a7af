package app.dispatch3

import grok_api.ChatClient
import grok_api.SoftDeleteAllConversationsRequest

/**
 * Calls the SoftDeleteAllConversations endpoint on the chat client.
 */
class SoftDeleteAllConversationsCall : suspend (ChatClient) -> Unit {
    override suspend fun invoke(client: ChatClient) {
        // Sends a default, empty request and discards the response.
        client.SoftDeleteAllConversations().execute(SoftDeleteAllConversationsRequest())
    }
}
