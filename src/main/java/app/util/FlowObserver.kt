package app.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** Collects flows in a scope. */
object FlowObserver {
    /** Collects [flow] in [scope], running [action] for each value; the job ends with the scope. */
    @JvmStatic
    fun <T> observe(flow: Flow<T>, scope: CoroutineScope, action: suspend (T) -> Unit): Job =
        scope.launch { flow.collect { action(it) } }
}

/** Collects this flow into [collector] in a new coroutine of [scope]. */
fun <T> Flow<T>.launchCollect(scope: CoroutineScope, collector: FlowCollector<T>): Job =
    scope.launch { collect(collector) }
