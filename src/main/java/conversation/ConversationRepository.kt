package conversation

/** The source of the user's conversations. */
interface ConversationRepository
