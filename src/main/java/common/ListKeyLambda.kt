// Lazy item keys taken from entries by a key selector.
package common

/** The key of the lazy item at an index: [selector] applied to that entry of [entries] ([kind] 7, 28, 29). */
class ListKeyLambda(
    private val kind: Int,
    private val selector: Any?,
    private val entries: List<*>,
) : (Int) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int): Any = when (kind) {
        7, 28, 29 -> (selector as (Any?) -> Any).invoke(entries[index])
        else -> throw IllegalArgumentException("ListKeyLambda kind $kind")
    }
}
