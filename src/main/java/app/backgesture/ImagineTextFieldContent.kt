/*
 * Renders the send action button for the Imagine text field, enabled only when the text has
 * content and the field is not read-only. Pressing it submits the trimmed text through
 * chatInputBarState, then empties the field and reports an empty value to onValueChange.
 */
package app.backgesture

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.ui.ChatComponents
import textfield.EditableText

/**
 * Action button of the Imagine text field row.
 */
@Composable
private fun ImagineTextFieldContent(
    state: EditableText,
    readOnly: Boolean,
    chatInputBarState: ChatInputBarState,
    textFieldState: TextFieldState,
    inputController: R0.k3_2,
    onValueChange: (String) -> Unit,
    focusHandler: S4.n_2,
) {
    // Only drives isActive; onSend itself does not check it.
    val canSend = state.hasContent() && !readOnly

    // Remembered action callback, recreated only when one of its inputs changes.
    val onSend = remember(chatInputBarState, state, textFieldState, inputController, onValueChange, focusHandler) {
        ({
            val trimmed = textFieldState.text.trim()
            chatInputBarState.submit(trimmed, state, inputController, focusHandler)
            // Clearing runs after submit, so "  hi " is sent as "hi" before the field empties.
            textFieldState.edit {
                replace(0, length, "")
            }
            onValueChange("")
        })
    }

    ChatComponents.ActionButton(
        icon = null,
        onClick = onSend,
        isActive = canSend,
        modifier = Modifier.padding(end = 2.dp),
    )
}
