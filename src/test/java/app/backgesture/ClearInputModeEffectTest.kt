/*
 * Runs ClearInputModeEffect twice against a FocusManager that counts clearFocus calls: first with
 * the flags pair at (false, true), then after it changes to (true, true). In total it expects
 * exactly one clearFocus and exactly one FocusCleared event.
 */
package app.backgesture

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import prompt.PromptEvent
import prompt.PromptInput
import prompt.TextPromptInput

/** The prompt bar leaves text input on a mode conflict: focus is cleared and FocusCleared reaches the handler. */
class ClearInputModeEffectTest {
    @Test
    fun modeConflictClearsFocusedTextInput() = runBlocking {
        var cleared = 0
        val focus = object : FocusManager {
            override fun clearFocus(force: Boolean) { cleared++ }
            override fun moveFocus(focusDirection: FocusDirection) = false
        }
        val events = mutableListOf<PromptEvent>()
        // The pair's first value starts false; the assertions require that focus is cleared only
        // once across both runs.
        val flags = mutableStateOf(false to (true as Boolean?))
        val input = mutableStateOf<PromptInput>(TextPromptInput("a fox", isFocused = true))
        val effect = ClearInputModeEffect(focus, flags, input, mutableStateOf({ e: PromptEvent -> events += e }))
        // This first run happens before the flags change, so it must not clear focus, or cleared
        // would end above 1.
        effect(this)
        flags.value = true to true
        effect(this)
        assertEquals(1, cleared)
        assertEquals(listOf<PromptEvent>(PromptEvent.FocusCleared), events)
    }
}
