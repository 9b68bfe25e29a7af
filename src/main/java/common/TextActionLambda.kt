package common

/** A click on a text: hands [key] to [callback]. [kind] is the caller's own (4 for a feed text). */
class TextActionLambda(
    @JvmField val kind: Int,
    private val key: String?,
    private val callback: Function1<*, *>?,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as Function1<String?, *>?)?.invoke(key)
    }
}
