// Keys of a detail page's entries and results.
package listkeys

/** The key of a detail list entry; [kind] 21 (a result) and 22 (an entry): the entry's text form (a key the list can save). */
class KeyLambda(private val kind: Int) : (Any?) -> Any {
    override fun invoke(entry: Any?): Any = when (kind) {
        21, 22 -> entry.toString()
        else -> throw IllegalArgumentException("KeyLambda kind $kind")
    }
}
