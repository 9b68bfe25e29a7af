// Stands in for Compose runtime's mutation policies under renamed names.
package runtime

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object ComposePolicy {
    /** structuralEqualityPolicy. */
    @JvmField
    val DEFAULT: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()

    /** neverEqualPolicy. */
    @JvmField
    val NEVER_EQUAL: SnapshotMutationPolicy<Any?> = neverEqualPolicy()
}
