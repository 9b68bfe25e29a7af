package app.state

/** What the chat screen shows: the open conversation, if any. */
data class ChatScreenState(val conversationId: String? = null, val isLoading: Boolean = false)
