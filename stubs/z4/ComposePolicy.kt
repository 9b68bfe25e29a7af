// Stands in for Compose runtime's mutation policies under renamed names.
package z4

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object ComposePolicy {
    /** structuralEqualityPolicy. */
    @JvmField
    val b: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()

    /** referentialEqualityPolicy. */
    @JvmField
    val c: SnapshotMutationPolicy<Any?> = referentialEqualityPolicy()
}
