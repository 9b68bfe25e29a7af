package app.chat.message

import chat.ChatAction

/** One entry of a chat answer's action menu: its [label] and the action a click asks for (null: shown, not clickable). */
sealed interface MessageMenuOption {
    val label: String
    val action: ChatAction?
}

/** Says that the answer came back empty. */
object EmptyMessageOption : MessageMenuOption {
    override val label = "Empty response"
    override val action: ChatAction? = null
}

/** Asks for the answer again. */
object RetryOption : MessageMenuOption {
    override val label = "Retry"
    override val action: ChatAction? = ChatAction.RETRY
}

/** Asks for a new answer to the same query. */
object DefaultOption : MessageMenuOption {
    override val label = "Regenerate"
    override val action: ChatAction? = ChatAction.REGENERATE
}

/** Copies the answer's content. */
object ContentOption : MessageMenuOption {
    override val label = "Copy"
    override val action: ChatAction? = ChatAction.COPY
}

/** Shares the answer, under [title] when one is given. */
data class ExtraOption(val title: String? = null) : MessageMenuOption {
    /** [mask] is the compiled call's default-argument mask. */
    constructor(title: String?, @Suppress("UNUSED_PARAMETER") mask: Int) : this(title)

    override val label: String get() = title ?: "Share"
    override val action: ChatAction? get() = ChatAction.SHARE
}
