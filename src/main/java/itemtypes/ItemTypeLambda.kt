package itemtypes

/**
 * The key of a lazy list item, from the item itself; [kind] tells which list built it. Kind 19
 * (the search results): the item is its own key; a null item is keyed "null".
 */
class ItemTypeLambda(private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = when (kind) {
        19 -> item ?: "null"
        else -> throw IllegalArgumentException("ItemTypeLambda kind $kind")
    }
}
