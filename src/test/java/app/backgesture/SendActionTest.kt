/*
 * Invokes SendAction once with the text "make the sky red" and then checks four effects: the feed
 * received one OnImageEditPromptSend with that text, the field is empty, the
 * DefaultChatPreferences passed as keyboard reports it is dismissed, and clearFocus ran once.
 */
package app.backgesture

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import app.chat.DefaultChatPreferences
import imagegen.ui.FeedEvent
import imagegen.ui.ImageEditBarState
import imagegen.ui.OnImageEditPromptSend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import textfield.EditableText

/** The prompt field's send: the typed edit prompt reaches the feed, the keyboard hides, the field empties, focus is released. */
class SendActionTest {
    @Test
    fun editPromptIsSentAndFieldCleared() {
        var cleared = 0
        // Counts clearFocus calls; moveFocus always reports that no move happened.
        val focus = object : FocusManager {
            override fun clearFocus(force: Boolean) { cleared++ }
            override fun moveFocus(focusDirection: FocusDirection) = false
        }
        val keyboard = DefaultChatPreferences()
        val text = EditableText(TextFieldState("make the sky red"))
        val events = mutableListOf<FeedEvent>()
        val onEvent: (FeedEvent) -> Unit = { events += it }
        // Invoked directly, with no composition, and the assertions follow at once, so every
        // effect must have happened by the time invoke returns.
        SendAction(keyboard, ImageEditBarState(null, true), text, null, onEvent, focus).invoke()
        assertEquals(listOf<FeedEvent>(OnImageEditPromptSend("make the sky red")), events)
        assertEquals("", text.snapshot().text.toString())
        assertTrue(keyboard.isDismissed)
        assertEquals(1, cleared)
    }
}
