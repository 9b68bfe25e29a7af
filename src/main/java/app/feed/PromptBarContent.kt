/*
 * Draws the prompt bar each time the animated-visibility host calls it with its scope and
 * composer. The lambda holds no state of its own: it reads [barState] and [text] once per call and
 * hands every user action back through the three callbacks.
 */
package app.feed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import composebridge.runComposable
import model.PromptBarState
import nestedscroll.NestedScrollHandle

/**
 * The prompt bar over the feed (a composable lambda over AnimatedVisibilityScope): the prompt
 * field with [text], a button that sends it (or a spinner while the bar is busy) and one that
 * closes the bar.
 */
class PromptBarContent(
    val barState: PromptBarState,
    val text: String,
    val scrollHandle: NestedScrollHandle,
    val onSubmit: (Any?) -> Unit,
    val onDismiss: (Any?) -> Unit,
    val onTextChange: (Any?) -> Unit,
) : Function3<Any?, Any?, Any?, Any?> {
    /** p1 is the AnimatedVisibilityScope, p2 the composer; p3 (the changed bits) is not read. */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Worked out once per call, before composing. Sending needs an enabled bar that is not
        // busy and text that is not blank, so "  " gives false. The keyboard's send action checks
        // this flag, and the send button uses it as its enabled state.
        val canSend = barState.enabled && !barState.busy && text.isNotBlank()
        runComposable(p2 as Composer) {
            Row(
                Modifier.fillMaxWidth().nestedScroll(scrollHandle).padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The caller controls this field. It shows [text] and only reports edits, so typed
                // characters appear only once the caller composes again with the new text.
                OutlinedTextField(
                    value = text,
                    onValueChange = { onTextChange(it) },
                    modifier = Modifier.weight(1f),
                    enabled = barState.enabled,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
                    keyboardActions = KeyboardActions(onSend = { if (canSend) onSubmit(text) }),
                )
                // While busy, the spinner takes the send button's place, so there is nothing to
                // tap; the keyboard's send is held back by canSend instead.
                if (barState.busy) {
                    CircularProgressIndicator(Modifier.padding(12.dp).size(24.dp))
                } else {
                    IconButton(onClick = { onSubmit(text) }, enabled = canSend) {
                        Icon(Icons.Filled.Send, contentDescription = null)
                    }
                }
                // Close is never disabled, even while the bar is busy. It passes null because the
                // dismiss callback takes one argument.
                IconButton(onClick = { onDismiss(null) }) {
                    Icon(Icons.Filled.Close, contentDescription = null)
                }
            }
        }
        return Unit
    }
}
