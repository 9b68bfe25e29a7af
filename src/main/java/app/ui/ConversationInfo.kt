package app.ui

/** The conversation shown in an overlay: its id and title. */
data class ConversationInfo(val conversationId: String?, val title: String?)
