// The event dialog that SwitchLambda's kind 2 restarts (ChangeEvent.EventDialog) and no file shows, in its plainest form.
package app.events

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import dialogs.DialogState

/**
 * An alert dialog with [state]'s title and message over [content]: [confirmLabel] runs
 * [onConfirm], [dismissLabel] and dismissing run [onDismiss] and the state's own dismiss. No file
 * shows what [onResult] hears: it is taken as given.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun EventDialog(
    state: DialogState,
    onResult: (Any?) -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    confirmLabel: String,
    dismissLabel: String,
    content: @Composable () -> Unit,
) {
    val dismiss = { onDismiss(); state.onDismiss() }
    AlertDialog(
        onDismissRequest = dismiss,
        title = { Text(state.title) },
        text = {
            Column {
                Text(state.message)
                content()
            }
        },
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirmLabel) } },
        dismissButton = { TextButton(onClick = dismiss) { Text(dismissLabel) } },
    )
}
