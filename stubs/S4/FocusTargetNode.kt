// Stands in for Compose UI's FocusTargetNode (internal): a focus target's state, as a focus invalidation reads it.
package S4

import androidx.compose.ui.focus.FocusState

open class FocusTargetNode : N4.r_2() {
    /** The committed focus state. */
    @JvmField var state: FocusState = E_2.Inactive

    /** focusState */
    fun m1(): FocusState = state

    /** invalidateFocusTarget: a plain target has no properties to re-read. */
    open fun n1() {}
}
