package derived

/** Derived values of a list: kind 8 the page count (the original plus each item), else the size. */
class IndexedListLambda(val kind: Int, val list: List<*>) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        8 -> list.size + 1
        else -> list.size
    }
}
