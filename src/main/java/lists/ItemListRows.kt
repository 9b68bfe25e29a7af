package lists

/** The rows of a grid, read by index. */
class ItemList(@JvmField val items: List<Any?>) {
    operator fun get(index: Int): Any? = items[index]
}
