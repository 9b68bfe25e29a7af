package app.chat

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each value that a flow emits on to [downstream]; a state flow collected through it (kind 9)
 * reaches the downstream collector unchanged.
 */
class EmitCollector(private val downstream: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
