package Xe

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/** Starts [block] in this scope. */
fun CoroutineScope.launch(block: suspend CoroutineScope.() -> Unit): Job =
    kotlinx.coroutines.launch(this, block = block)

/** Collects this flow in [scope], passing each value to [collector]. */
fun <T> Flow<T>.collectIn(scope: CoroutineScope, collector: suspend (T) -> Unit): Job =
    kotlinx.coroutines.launch(scope) { collect { collector(it) } }
