/*
 * Executes one CreateConversation RPC on the given chat client with fixed request arguments and
 * returns the resulting Conversation.
 */
package app.media

import grok_api.ChatClient
import grok_api.Conversation
import grok_api.CreateConversationRequest

class CreateConversationLambda(
) {
    suspend fun execute(client: ChatClient): Conversation =
        client.CreateConversation().execute(
            CreateConversationRequest("", true),
        )
}
