package recentlydeleted

/**
 * The legacy imagine feed's third callback; [index] names the call site. Nothing in the tree
 * describes what it does, so a call changes nothing.
 */
class RecentlyDeletedAction(val index: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = Unit
}
