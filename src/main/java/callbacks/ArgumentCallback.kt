/*
 * Click action that hands its captured argument to a callback; kind is kept for the callers that
 * build it.
 */
package callbacks

class ArgumentCallback(
    private val kind: Int,
    private val argument: Any?,
    private val callback: Function1<*, *>
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as (Any?) -> Any?).invoke(argument)
    }
}
