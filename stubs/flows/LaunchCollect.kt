// Stands in for kotlinx.coroutines' Flow.launchIn with a collector, under a renamed name.
package flows

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Collects [flow] in a new coroutine of [scope], calling [action] for each value. */
fun <T> launchCollect(flow: Flow<T>, scope: CoroutineScope, action: suspend (T) -> Unit): Job =
    scope.launch { flow.collect { action(it) } }
