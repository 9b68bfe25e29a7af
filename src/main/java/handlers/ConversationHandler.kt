package handlers

/**
 * A chat handler bound to a highlights conversation; [index] names the call site. Nothing in the tree
 * describes what the conversation does with these calls, so a call leaves it unchanged.
 */
class ConversationHandler(val owner: Any?, val index: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = Unit
}
