package W

/** The conversation screen's saved state, under the name the home scaffold uses. */
typealias ConversationState = app.conversation.ConversationState
