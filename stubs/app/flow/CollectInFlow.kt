// Stands in for the coroutines flow helper collectIn called with the flow as first argument.
@file:JvmName("CollectInFlowKt")

package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** Collects [flow] into [collector] in a new coroutine of [scope]. */
fun <T> collectIn(flow: Flow<T>, scope: CoroutineScope, collector: FlowCollector<T>): Job =
    scope.launch { flow.collect(collector) }
