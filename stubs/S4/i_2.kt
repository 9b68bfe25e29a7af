// Stands in for Compose UI's FocusEventModifierNode under its renamed name: told of focus state changes.
package S4

import androidx.compose.ui.focus.FocusState

interface i_2 {
    /** onFocusEvent */
    fun U0(focusState: FocusState)
}
