package app.chat

/**
 * The content type of a lazy list's [items] by index, for the list kinds of [kind]: none of them
 * gives its items a content type, so every index maps to null (items[index] must still exist).
 */
class ItemTypeFactory(val kind: Int, val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
