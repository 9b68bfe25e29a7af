package app.history

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** The history list: its conversations, and the scope where its work runs. */
class HistoryViewModel(val repository: CoroutineScope, private val delete: suspend (String) -> Unit) {
    val conversations = MutableStateFlow<List<String>>(emptyList())

    /** Drops [conversationId] from the list and deletes it on the server. */
    suspend fun deleteConversation(conversationId: String) {
        conversations.update { it - conversationId }
        delete(conversationId)
    }
}
