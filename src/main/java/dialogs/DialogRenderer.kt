package dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import composebridge.runComposable

/** Draws dialogs from their state, in compiled form. */
open class DialogRenderer {
    /** An alert with the dialog's title and message; dismissing it or pressing OK calls its onDismiss. */
    open fun render(state: DialogState, composer: Composer, changed: Int) = runComposable(composer) {
        AlertDialog(
            onDismissRequest = state.onDismiss,
            confirmButton = { TextButton(onClick = state.onDismiss) { Text("OK") } },
            title = { Text(state.title) },
            text = { Text(state.message) },
        )
    }
}
