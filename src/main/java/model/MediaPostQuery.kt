package model

/** The item that a selection callback picks from a list: [conversationState] goes to the callback. */
data class MediaPostQuery(val conversationState: ConversationState)
