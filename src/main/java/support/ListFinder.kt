package support

/** Finds items in lists. */
object ListFinder {
    /** The index of the first item that [predicate] accepts (returns true for), or null when none does. */
    @JvmStatic fun findIndex(items: List<*>, predicate: (Any?) -> Any?): Int? {
        val index = items.indexOfFirst { predicate(it) == true }
        return if (index >= 0) index else null
    }
}
