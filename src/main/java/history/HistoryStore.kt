package history

import grok_api.ConversationSummary

/** The user's conversations on the server, as the history and the chat are handed them. */
interface HistoryStore {
    /** The live conversations, the most recently changed first. */
    suspend fun conversations(): List<ConversationSummary>

    suspend fun rename(conversationId: String, title: String)

    suspend fun setPinned(conversationId: String, pinned: Boolean)

    /** Deletes [conversationId] (it leaves the list; the server keeps it among the deleted ones). */
    suspend fun delete(conversationId: String)
}
