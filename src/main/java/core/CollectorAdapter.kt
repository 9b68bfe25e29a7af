package core

import kotlinx.coroutines.flow.FlowCollector

/** Adapts a downstream collector to a source flow: each value is passed on unchanged. */
class CollectorAdapter(private val downstream: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
