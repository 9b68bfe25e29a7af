package Xe

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch as launchCoroutine

/** Starts [block] in this scope. */
fun CoroutineScope.launch(block: suspend CoroutineScope.() -> Unit): Job =
    launchCoroutine(block = block)

/** Collects this flow in [scope], passing each value to [collector]. */
fun <T> Flow<T>.collectIn(scope: CoroutineScope, collector: suspend (T) -> Unit): Job =
    scope.launchCoroutine { collect { collector(it) } }
