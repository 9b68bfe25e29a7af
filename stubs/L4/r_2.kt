// Stands in for Compose runtime's SnapshotMutableState under its renamed name.
package L4

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.snapshots.SnapshotMutableState

typealias r_2 = SnapshotMutableState<*>

/** The state's mutation policy. */
fun SnapshotMutableState<*>.c(): SnapshotMutationPolicy<*> = policy
