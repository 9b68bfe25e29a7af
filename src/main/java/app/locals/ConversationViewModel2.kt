package app.locals

/**
 * Default value of the conversation composition local, before a conversation is provided.
 */
class ConversationViewModel2 private constructor() {
    companion object {
        @JvmField
        val DEFAULT = ConversationViewModel2()
    }
}
