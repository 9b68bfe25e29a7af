// A selection callback: hands the selected value on to the handler; kind is kept for the callers that build it.
package selection

class SelectCallback(private val handler: Any, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (handler as (Any?) -> Any?).invoke(value)
    }
}
