// Stands in for the coroutines flow helpers collectIn / launchAndCollectIn / launchAndCollectLatestIn / mapState.
@file:JvmName("CollectInKt")

package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** Collects this flow into [collector] in a new coroutine of [scope]. */
fun <T> Flow<T>.collectIn(scope: CoroutineScope, collector: FlowCollector<T>): Job =
    scope.launch { this@collectIn.collect(collector) }

/** Collects this flow with [action] in a new coroutine of [scope]. */
fun <T> Flow<T>.launchAndCollectIn(scope: CoroutineScope, action: suspend (T) -> Unit): Job =
    scope.launch { this@launchAndCollectIn.collect { action(it) } }

/** Collects this flow with [action] in a new coroutine of [scope]; a new value cancels the running action. */
fun <T> Flow<T>.launchAndCollectLatestIn(scope: CoroutineScope, action: suspend (T) -> Unit): Job =
    scope.launch { this@launchAndCollectLatestIn.collectLatest { action(it) } }

/** A StateFlow of [transform] of this StateFlow's values, kept in [scope]. */
fun <T, R> StateFlow<T>.mapState(scope: CoroutineScope, transform: (T) -> R): StateFlow<R> =
    map(transform).stateIn(scope, SharingStarted.Eagerly, transform(value))
