package n1

/**
 * Merged click lambdas that hand a captured value to a captured callback, selected by [kind]. Kind 1: a
 * media action button's click, which reports its action to the bar's callback.
 */
class j(private val callback: Function1<*, *>, private val value: Any?, private val kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        1 -> (callback as (Any?) -> Any?).invoke(value)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
