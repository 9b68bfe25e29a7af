// Stands in for Compose runtime's structural-equality mutation policy under its renamed name.
package z4

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object k0_2 {
    @JvmField
    val e: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
