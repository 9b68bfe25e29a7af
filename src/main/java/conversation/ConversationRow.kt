package conversation

import app.chat.ConversationEntry

/** One conversation in a grid of conversations: [entry] holds the conversation shown. */
data class ConversationRow(val entry: Entry) {
    /** The row's entry: the [conversation] it opens. */
    data class Entry(val conversation: ConversationEntry)
}

/**
 * A click on a conversation row: hands [conversation] to [callback]. Kind 0 is the click,
 * kind 1 the long click; both report the conversation.
 */
class ConversationClickLambda(
    private val callback: Function1<*, *>?,
    private val conversation: ConversationEntry,
    @JvmField val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as Function1<ConversationEntry, *>?)?.invoke(conversation)
    }
}
