// Keys of the catalog grid's entries.
package gridkeys

/** The key of a catalog grid entry; [kind] 4: the entry's text form (a key the grid can save). */
class GridKeySelector(private val kind: Int) : (Any?) -> Any {
    override fun invoke(entry: Any?): Any = when (kind) {
        4 -> entry.toString()
        else -> throw IllegalArgumentException("GridKeySelector kind $kind")
    }
}
