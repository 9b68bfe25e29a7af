package listeners

/**
 * A listener bound to a highlights conversation; [index] names the call site. Nothing in the tree
 * describes what the conversation does with these calls, so a call leaves it unchanged.
 */
class ConversationListener(val owner: Any?, val index: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = Unit
}
