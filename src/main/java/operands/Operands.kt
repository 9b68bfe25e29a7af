package operands

/** A run of delimiter terms on one side of some text. */
class Operands(@JvmField val items: java.util.ArrayList<Any?> = java.util.ArrayList()) {
    /** The first [count] items. */
    fun leading(count: Int): List<Any?> = items.subList(0, count.coerceIn(0, items.size))

    /** The last [count] items. */
    fun trailing(count: Int): List<Any?> = items.subList((items.size - count).coerceIn(0, items.size), items.size)
}
