package app.photopicker

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composebridge.runComposable
import state.ImagineState

/** Dialogs in compiled-Compose form. */
object Dialogs {
    /** The [sheet] as a dialog with an OK button; nothing when [sheet] is null. Dismissing calls [onDismiss]. */
    @JvmStatic
    fun sheetDialog(sheet: ImagineState.Sheet?, onDismiss: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) =
        runComposable(composer) {
            if (sheet != null) {
                AlertDialog(
                    onDismissRequest = onDismiss,
                    confirmButton = { TextButton(onClick = onDismiss) { Text("OK") } },
                    modifier = modifier ?: Modifier,
                    title = { Text(sheet.title) },
                    text = { Text(sheet.message) },
                )
            }
        }
}
