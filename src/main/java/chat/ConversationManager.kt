package chat

import kotlinx.coroutines.CoroutineScope

/** Changes the user's conversations, in its own [scope]. */
interface ConversationManager {
    val scope: CoroutineScope

    suspend fun deleteConversation(conversationId: String)
}
