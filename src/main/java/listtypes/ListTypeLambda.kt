// Content types of a detail page's entries and results.
package listtypes

/** The content type of the list item at an index of [entries]; [kind] 15 and 16 give none (the default, null). */
class ListTypeLambda(
    private val kind: Int,
    private val entries: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = when (kind) {
        15, 16 -> {
            entries[index]
            null
        }
        else -> throw IllegalArgumentException("ListTypeLambda kind $kind")
    }
}
