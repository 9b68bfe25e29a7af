/*
 * Value action that hands the value it gets on to a callback; kind is kept for the callers that
 * build it.
 */
package callbacks

class ValueCallback(
    private val callback: Function1<*, *>,
    private val kind: Int
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (callback as (Any?) -> Any?).invoke(value)
    }
}
