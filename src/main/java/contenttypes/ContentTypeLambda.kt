// Content types of the catalog grid's cells.
package contenttypes

/** The content type of the grid item at an index of [entries]; [kind] 2 gives none (the default, null). */
class ContentTypeLambda(
    private val kind: Int,
    private val entries: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = when (kind) {
        2 -> {
            entries[index]
            null
        }
        else -> throw IllegalArgumentException("ContentTypeLambda kind $kind")
    }
}
