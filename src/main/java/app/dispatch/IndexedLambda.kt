package app.dispatch

/**
 * A lambda picked by [kind]. Kinds 1 and 5 are lazy-list item keys: [selector] of the item of
 * [items] at an index. Kind 28 (the one factory 10 builds, with no arguments) does nothing.
 */
class IndexedLambda @JvmOverloads constructor(
    private val kind: Int,
    private val selector: ((Any?) -> Any?)? = null,
    private val items: List<Any?> = emptyList(),
) : () -> Any?, (Int) -> Any? {
    override fun invoke(): Any? = when (kind) {
        28 -> Unit
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }

    override fun invoke(index: Int): Any? = selector!!(items[index])
}
