package conversations

/** The conversation repository, under the name the history root's builder uses. */
typealias ConversationRepository = conversation.ConversationRepository
