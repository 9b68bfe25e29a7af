package conversation

/** The conversation screen's saved state, under the name that the dispatch code imports. */
typealias ConversationState = app.conversation.ConversationState
