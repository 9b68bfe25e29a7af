package args

/** Operands gathered for a term; [setList] starts over from the given items. */
class ArgList {
    @JvmField var list: MutableList<Any?>? = null

    fun setList(items: List<Any?>) {
        list = ArrayList(items)
    }

    fun add(item: Any?) {
        (list ?: ArrayList<Any?>().also { list = it }).add(item)
    }
}
