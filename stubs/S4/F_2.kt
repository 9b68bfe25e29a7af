// Stands in for Compose UI's renamed focus transactions helper requestFocus on a focus target.
package S4

import androidx.compose.ui.focus.FocusTargetModifierNode

object F_2 {
    /** requestFocus(focusTarget) */
    @JvmStatic
    fun G(focusTarget: FocusTargetModifierNode): Boolean = focusTarget.requestFocus()
}
