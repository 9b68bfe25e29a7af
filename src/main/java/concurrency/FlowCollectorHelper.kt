package concurrency

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

object FlowCollectorHelper {
    /** Collects [flow] into [collector] in a coroutine of [scope], for as long as the scope lives. */
    fun <T> collectIn(flow: Flow<T>, scope: CoroutineScope, collector: FlowCollector<T>): Job =
        scope.launch { flow.collect(collector) }
}
