// Stands in for kotlinx.coroutines' MutableStateFlow.compareAndSet under a renamed name (d).
package flowcas

import kotlinx.coroutines.flow.MutableStateFlow

/** MutableStateFlow.compareAndSet(expect, update). */
fun <T> MutableStateFlow<T>.d(expect: T, update: T): Boolean = compareAndSet(expect, update)
