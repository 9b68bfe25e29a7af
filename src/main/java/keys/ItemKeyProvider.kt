package keys

/**
 * The content type of a lazy list item, by index: the list's items take the default content
 * type, null. The index must be within [items]. [kind] tells which list built it.
 */
class ItemKeyProvider(
    private val items: List<*>,
    private val kind: Int,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
