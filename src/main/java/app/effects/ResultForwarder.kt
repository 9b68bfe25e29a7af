package app.effects

/**
 * A two-argument callback of the media library's content that forwards a result to [onEvent]
 * ([kind] 0, the only kind the tree builds): the second argument, the result, is sent on.
 */
class ResultForwarder(
    private val onEvent: Function1<*, *>,
    private val kind: Int,
) : (Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?, result: Any?) {
        when (kind) {
            else -> (onEvent as (Any?) -> Any?)(result)
        }
    }
}
