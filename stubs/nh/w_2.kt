// Stands in for kotlinx.coroutines' MutableSharedFlow under a renamed name.
package nh

import kotlinx.coroutines.flow.MutableSharedFlow

typealias w_2 = MutableSharedFlow<Any?>

/** Renamed `tryEmit`. */
fun MutableSharedFlow<Any?>.n(value: Any?): Boolean = tryEmit(value)
