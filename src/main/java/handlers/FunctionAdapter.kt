/*
 * Click action that calls a one-argument callback with no value (null): the "clear" action of a
 * selectable entry. kind is kept for the callers that build it.
 */
package handlers

class FunctionAdapter(
    private val callback: Function1<*, *>,
    private val kind: Int
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as (Any?) -> Any?).invoke(null)
    }
}
