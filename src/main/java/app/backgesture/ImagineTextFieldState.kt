/*
 * Holds the field's text and focus requester alongside observable focus and bring-into-view state.
 */
package app.backgesture

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester

/** State holder for the Imagine text field's text and focus. */
class ImagineTextFieldState(
    val textFieldState: TextFieldState,
    val focusRequester: FocusRequester,
) {
    val focusedFlag: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Starts at 1.
     */
    val bringIntoViewRequester: MutableIntState = mutableIntStateOf(1)

    val isFocused: Boolean get() = focusedFlag.value
    /**
     * True only for zero characters, so whitespace-only text counts as not empty.
     */
    val isEmpty: Boolean get() = textFieldState.text.isEmpty()
}
