// Stands in for Compose runtime's snapshot mutable state (type and constructor) under its renamed name.
package z4

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf

typealias s0_2 = MutableState<Any?>

/** mutableStateOf(value, policy). */
fun <T> s0_2(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> = mutableStateOf(value, policy)
