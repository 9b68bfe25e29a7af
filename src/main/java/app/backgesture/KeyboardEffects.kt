package app.backgesture

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import inputmode.DefaultInputMode
import inputmode.InputMode
import kotlinx.coroutines.CoroutineScope

/**
 * Ends the edit of [text] when the soft keyboard is dismissed: with a text being edited and the
 * keyboard hidden after it showed, the latest cancel callback runs.
 */
class EditCancelEffect(
    private val text: String?,
    private val keyboardVisible: State<Boolean?>,
    private val onEditCanceled: State<() -> Unit>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (text != null && keyboardVisible.value == false) {
            onEditCanceled.value()
        }
    }
}

/** Clears the focus of the active input once the soft keyboard is dismissed. */
class VisibilityEffect(
    private val isActive: Boolean,
    private val focusManager: FocusManager,
    private val keyboardVisible: State<Boolean?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (isActive && keyboardVisible.value == false) {
            focusManager.clearFocus()
        }
    }
}

/**
 * Once the soft keyboard is dismissed: a temporary input mode (any but the default one) is
 * cleared through the latest callback, and the active input loses its focus.
 */
class InputModeEffect(
    private val isActive: Boolean,
    private val focusManager: FocusManager,
    private val mode: InputMode?,
    private val keyboardVisible: State<Boolean?>,
    private val clearTemporaryInputMode: State<() -> Unit>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (keyboardVisible.value != false) return
        if (mode != null && mode !is DefaultInputMode) {
            clearTemporaryInputMode.value()
        }
        if (isActive) {
            focusManager.clearFocus()
        }
    }
}
