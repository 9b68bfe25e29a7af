package Z1

/**
 * Merged index lambdas over a captured list, by [kind]. Kind 23: the content type of the history
 * item at an index of [items] (DialogsKt.historyItems): rows with an image and rows without one are
 * laid out apart.
 */
class k_2(private val items: List<*>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = when (kind) {
        23 -> (items[index] as z0.M_2).a.b != null
        else -> throw IllegalArgumentException("kind $kind")
    }
}
