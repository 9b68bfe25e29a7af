// Stands in for Compose UI's FocusInvalidationManager (internal) under its renamed name: its owner, pending sets and scheduled flag.
package S4

import androidx.collection.MutableScatterSet

open class l(
    /** The focus owner. */
    @JvmField val a: FocusOwnerImpl,
) {
    /** focusTargetNodes: targets invalidated since the last pass. */
    @JvmField val c: MutableScatterSet<Any> = MutableScatterSet()

    /** focusEventNodes: event nodes invalidated since the last pass. */
    @JvmField val d: MutableScatterSet<Any> = MutableScatterSet()

    /** isInvalidationScheduled */
    @JvmField var e: Boolean = false
}
