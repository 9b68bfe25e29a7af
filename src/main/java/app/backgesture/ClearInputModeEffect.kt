/*
 * Clears keyboard focus from a focused text prompt when the second flag is true and the first flag
 * is false, then reports PromptEvent.FocusCleared through the current action callback.
 */
package app.backgesture

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope
import prompt.PromptEvent
import prompt.PromptInput
import prompt.TextPromptInput
import util.ValuePair

class ClearInputModeEffect(
    val editorState: FocusManager,
    val flagState: State<ValuePair<Boolean, Boolean?>>,
    val contentState: State<PromptInput>,
    val onAction: State<(PromptEvent) -> Unit>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null second flag counts as false, so the focus is kept.
        val shouldHandleModeConflict = flagState.value.second == true
        val hasModification = flagState.value.first
        val content = contentState.value
        val isInputFlow = content is TextPromptInput && content.isFocused
        if (shouldHandleModeConflict && !hasModification && isInputFlow) {
            editorState.clearFocus()
            onAction.value(PromptEvent.FocusCleared)
        }
    }
}
