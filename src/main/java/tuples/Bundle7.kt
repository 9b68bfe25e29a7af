package tuples

/**
 * Seven callbacks handed over by position; as the history root's callbacks, [first] leaves the root and
 * [conversations] is the history list's conversation controller (a conversation.ConversationController), when the
 * history page has one.
 */
class Bundle7(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val seventh: Any?,
    val conversations: Any? = null,
) {
    val onExit: Any? get() = first
}
