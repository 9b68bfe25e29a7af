package app.highlights

/**
 * The key of a lazy list or grid item: [keyOf] applied to the item at the index. [kind] tells
 * which list built it.
 */
class ItemKey(
    private val kind: Int,
    private val keyOf: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = keyOf(items[index]) ?: index
}
