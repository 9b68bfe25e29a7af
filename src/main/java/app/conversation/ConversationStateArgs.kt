package app.conversation

/** The first state for [args]: the conversation to open, loading while one is given. */
fun ConversationState.Companion.from(args: Args): ConversationState =
    ConversationState(
        conversationId = args.initialConversationId?.toString(),
        loading = args.initialConversationId != null,
    )
