// Stands in for Compose runtime's snapshot mutable state constructor under a renamed name.
package runtime

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf

/** mutableStateOf(value, policy). */
fun <T> SnapshotState(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> = mutableStateOf(value, policy)
