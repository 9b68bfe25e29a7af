/*
 * Content of the prompt sheet, drawn with the composer it is invoked with. It shows the whole
 * prompt text above two buttons. Copy puts the text on the system clipboard and then closes the
 * sheet through onDismiss. Close only calls onDismiss.
 */
package app.dispatch

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composebridge.runComposable

/** Content of the prompt sheet: the full prompt [text], with copy and close buttons. */
class DialogContent(val context: Context, val text: String, val onDismiss: () -> Unit, val kind: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        runComposable(composer) {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(text)
                Row {
                    // When the clipboard service is missing, nothing is copied, but the sheet
                    // still closes; the clip is labelled "prompt".
                    TextButton(onClick = {
                        val clipboard = context.getSystemService(ClipboardManager::class.java)
                        clipboard?.setPrimaryClip(ClipData.newPlainText("prompt", text))
                        onDismiss()
                    }) { Text("Copy") }
                    // Close skips the clipboard and only dismisses.
                    TextButton(onClick = onDismiss) { Text("Close") }
                }
            }
        }
    }
}
