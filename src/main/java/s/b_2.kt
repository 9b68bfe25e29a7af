package s

/** Merged one-argument lambdas over a callback, by [kind]. Kind 18: hands a gallery event on to the callback. */
class b_2(private val callback: Function1<*, *>, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(event: Any?): Any? = when (kind) {
        18 -> (callback as (Any?) -> Any?).invoke(event)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
