package navigation

/** Exposes the conversations of [repository] to the screens. */
class ConversationViewModel2(val repository: conversation.ConversationRepository)
