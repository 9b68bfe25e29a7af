package conversation

/** What a highlights conversation shows: the story list or the chat. */
sealed interface ConversationConfig

/** The list of highlights stories. */
data object HighlightsListConfig : ConversationConfig

/** The chat about the story. */
data object ChatConfig : ConversationConfig

/** What a highlights conversation is opened with. */
data class HighlightsArgs(
    val id: String,
    val title: String?,
    val description: String?,
    val selected: Boolean,
    val expanded: Boolean,
    val source: String?,
)

/** The story list child. */
class HighlightsListChild(val component: Any)

/** The chat child. */
class ChatChild(val component: Any)

/**
 * A callback bound to a highlights conversation; [index] names the call site. Nothing in the tree
 * describes what the conversation does with these calls, so a call leaves it unchanged.
 */
class ConversationAction(val owner: Any?, val index: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = Unit
}

/** A chat callback bound to a highlights conversation, as [ConversationAction]. */
class ConversationCallback(val owner: Any?, val index: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = Unit
}
