package flows

import kotlinx.coroutines.flow.FlowCollector

/** Hands each value on to [target]; [kind] tells which flow of the owner it serves. */
class FlowCollectorAdapter(val target: FlowCollector<Any?>, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        target.emit(value)
    }
}
