package conversation

/** Builds the conversation screen from the dependencies the screen graph hands it. */
class ConversationComponentFactory(val params: Any?)
