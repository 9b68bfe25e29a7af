package app.history

import kotlinx.coroutines.CoroutineScope

/** Deletes [conversationId] through [viewModel] (launched in the history scope). */
class HistoryConversationTask(val viewModel: HistoryViewModel, val conversationId: String, val continuation: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.deleteConversation(conversationId)
    }
}
