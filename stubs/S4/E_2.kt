// Stands in for Compose UI's FocusStateImpl (internal: a focus target's state) under its renamed name.
package S4

import androidx.compose.ui.focus.FocusState

enum class E_2 : FocusState {
    Active,
    ActiveParent,
    Captured,
    Inactive;

    override val isFocused: Boolean get() = this == Active || this == Captured
    override val hasFocus: Boolean get() = this != Inactive
    override val isCaptured: Boolean get() = this == Captured

    /** isFocused */
    fun e(): Boolean = isFocused
}
