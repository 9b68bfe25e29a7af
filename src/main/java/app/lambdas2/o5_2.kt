package app.lambdas2

/** Merged item-key lambdas, by [kind]. Kind 12: a gallery photo is its own key. */
class o5_2(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = when (kind) {
        12 -> item
        else -> throw IllegalArgumentException("kind $kind")
    }
}
