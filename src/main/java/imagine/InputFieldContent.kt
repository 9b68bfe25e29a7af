package imagine

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import app.backgesture.ImagineFieldState
import app.backgesture.SubmitClickAction
import buttons.SubmitButton
import prompt.PromptEvent
import prompt.PromptInput

/**
 * The prompt field's row: the attachment of [input] at [index] ([onRemove] takes it away) and the
 * submit button, active while [input] has content and [field] runs no request.
 */
@Composable
fun InputFieldContent(
    field: ImagineFieldState,
    input: PromptInput,
    index: Int,
    onRemove: (Int) -> Unit,
    onEvent: (PromptEvent) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Bottom,
    ) {
        InputAttachments(input, index, onRemove)
        val focusManager = LocalFocusManager.current
        val keyboard = LocalSoftwareKeyboardController.current
        SubmitButton(
            SubmitClickAction(keyboard, input, field, onEvent, focusManager, 0),
            input.hasContent() && !field.isBusy(),
        )
    }
}
