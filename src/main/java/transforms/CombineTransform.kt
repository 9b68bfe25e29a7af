package transforms

import kotlinx.coroutines.flow.FlowCollector

/** Emits [transform] of the latest values of the combined flows. */
class CombineTransform(val kind: Int, val transform: Any?, val continuation: Any?) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        collector.emit((transform as suspend (Array<Any?>) -> Any?).invoke(values))
    }
}
