package t0

/**
 * Merged index lambdas of lazy lists, by [kind]. Kind 4: the key of the item at an index of
 * [items], made by [keyOf] (DialogsKt.historyItems).
 */
class n_2(private val kind: Int, private val keyOf: Function1<*, *>, private val items: List<*>) : (Int) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int): Any = when (kind) {
        4 -> (keyOf as (Any?) -> Any).invoke(items[index])
        else -> throw IllegalArgumentException("kind $kind")
    }
}
