package common

/** Hands the value it gets on to [action]; [kind] 26 is the options button of a feed section's header. */
class ActionLambda(
    private val action: Function1<*, *>?,
    private val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            26 -> (action as ((Any?) -> Any?)?)?.invoke(value)
            else -> throw IllegalArgumentException("ActionLambda kind $kind")
        }
    }
}
