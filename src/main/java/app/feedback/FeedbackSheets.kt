/*
 * Lets callers in compiled-Compose form draw one composable sheet. The hosted entry reads its
 * host's sheet state and passes it to the plain entry, which draws the private composable in the
 * supplied composer. The sheet keeps its own copy of the text for display and writes each edit
 * back to the state, so a later sheet on the same state starts from the last draft.
 */
package app.feedback

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.sheet.FeedbackSheetHost
import app.sheet.FeedbackSheetState
import composebridge.runComposable

/** The feedback sheet: a title, a text field, send and close. Called in compiled-Compose form. */
object FeedbackSheets {
    /**
     * Entry point for a host. Only the host's sheetState is read; every other argument is passed
     * through unchanged.
     */
    @JvmStatic
    fun hostedFeedbackSheet(
        host: FeedbackSheetHost,
        modifier: Modifier,
        title: String,
        onSubmit: Function1<*, *>,
        onDismiss: Function0<*>,
        composer: Composer,
        changed: Int,
    ) = feedbackSheet(host.sheetState, modifier, title, onSubmit, onDismiss, composer, changed)

    /**
     * The changed bits are accepted here but not passed on to the private composable.
     */
    @JvmStatic
    fun feedbackSheet(
        state: FeedbackSheetState,
        modifier: Modifier,
        title: String,
        onSubmit: Function1<*, *>,
        onDismiss: Function0<*>,
        composer: Composer,
        changed: Int,
    ) = runComposable(composer) { FeedbackSheet(state, modifier, title, onSubmit, onDismiss) }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun FeedbackSheet(
        state: FeedbackSheetState,
        modifier: Modifier,
        title: String,
        onSubmit: Function1<*, *>,
        onDismiss: Function0<*>,
    ) {
        // Seeded from state.text and seeded again only when a different state object arrives. A
        // change to state.text made elsewhere reaches the field only then.
        var text by remember(state) { mutableStateOf(state.text) }
        Surface(modifier, tonalElevation = 2.dp) {
            Column(Modifier.padding(16.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(title, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                    // Close calls onDismiss without clearing anything, so state.text keeps what
                    // was typed.
                    IconButton(onClick = { onDismiss() }) { Icon(Icons.Filled.Close, contentDescription = null) }
                }
                // Each edit updates the local text, which redraws the field, and also state.text,
                // which keeps the draft after this composition ends.
                OutlinedTextField(
                    value = text,
                    onValueChange = { text = it; state.text = it },
                    modifier = Modifier.fillMaxWidth(),
                )
                // Send is disabled while the text is blank. It submits the local copy, which
                // matches state.text after any edit made in this field.
                IconButton(onClick = { (onSubmit as (Any?) -> Any?).invoke(text) }, enabled = text.isNotBlank()) {
                    Icon(Icons.Filled.Send, contentDescription = androidx.compose.ui.res.stringResource(app.R.string.feedback_send))
                }
            }
        }
    }
}
