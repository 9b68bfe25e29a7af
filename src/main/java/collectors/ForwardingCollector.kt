package collectors

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands every value it receives on to [downstream] unchanged; [kind] names the flow it was made
 * for.
 */
class ForwardingCollector(
    private val downstream: FlowCollector<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
