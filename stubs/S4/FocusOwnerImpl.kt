// Stands in for Compose UI's FocusOwnerImpl (internal): its root and active focus targets, as a focus invalidation reads them.
package S4

open class FocusOwnerImpl {
    /** rootFocusNode */
    @JvmField val c: FocusTargetNode = FocusTargetNode()

    /** The active focus target, if any. */
    @JvmField var activeFocusTarget: FocusTargetNode? = null

    /** activeFocusTargetNode */
    fun g(): FocusTargetNode? = activeFocusTarget

    /** Clears the owner's focus; a plain owner has no view focus to clear. */
    open fun d() {}
}
