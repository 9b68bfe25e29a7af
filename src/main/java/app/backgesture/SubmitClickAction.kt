package app.backgesture

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import prompt.PromptEvent
import prompt.PromptInput

/**
 * The submit button's click: when [input] has content and [field] runs no request, hides the
 * keyboard ([keyboard]), clears the focus ([focusManager]) and reports it to [onEvent]. [kind]
 * names the call site.
 */
class SubmitClickAction(
    private val keyboard: SoftwareKeyboardController?,
    private val input: PromptInput,
    private val field: ImagineFieldState,
    private val onEvent: (PromptEvent) -> Unit,
    private val focusManager: FocusManager,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (!input.hasContent() || field.isBusy()) return
        keyboard?.hide()
        focusManager.clearFocus()
        onEvent(PromptEvent.FocusCleared)
    }
}
