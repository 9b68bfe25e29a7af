package callbacks

/**
 * Hands the value it gets on to [action]; [kind] names the control it serves: 2 a tap and 3 a long
 * press on a feed section's header, 4 the opening of a feed image.
 */
class ForwardingLambda(
    private val action: Function1<*, *>?,
    private val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            2, 3, 4 -> (action as ((Any?) -> Any?)?)?.invoke(value)
            else -> throw IllegalArgumentException("ForwardingLambda kind $kind")
        }
    }
}
