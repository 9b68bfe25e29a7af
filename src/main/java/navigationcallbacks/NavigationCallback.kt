package navigationcallbacks

/**
 * A navigation callback bound to a host component; [index] names the call site. Nothing in the tree
 * describes what the hosts do with these calls, so a call leaves the host unchanged.
 */
class NavigationCallback(val owner: Any?, val index: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = Unit
}
