package components

/**
 * An event callback bound to a host component; [index] names the call site (8: the settings
 * stack's shared links page, 25: a conversation's chat). Nothing in the tree describes what the
 * hosts do with these events, so a call leaves the host unchanged.
 */
class ComponentAction(val owner: Any?, val index: Int) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? = Unit
}
