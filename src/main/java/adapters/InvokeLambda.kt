package adapters

/**
 * A one-argument callback over [target]. Kind 10 (the feed's text done action) drops the
 * argument and calls [target] as a no-argument function; other kinds hand the argument on to
 * [target] as a one-argument function. A null [target] does nothing.
 */
class InvokeLambda(
    private val target: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?) {
        when (kind) {
            10 -> (target as Function0<*>?)?.invoke()
            else -> (target as? Function1<Any?, *>)?.invoke(argument)
        }
    }
}
