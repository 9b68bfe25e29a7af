package mediaui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import composebridge.runComposable
import mediacontent.MediaContentItems
import mediacontent.MediaContentState

/** Pieces of the media library screen for code in compiled-Compose form. */
object MediaUi {
    /** Whether the library's items are being refreshed. */
    @JvmStatic
    fun isRefreshing(content: MediaContentState): Boolean = content is MediaContentItems && content.refreshing

    /** Asks to confirm the pending action: confirm sends true to [onResult], cancel dismisses. */
    @JvmStatic
    fun ConfirmationDialog(flags: Int, onDismiss: () -> Unit, onResult: (Any?) -> Unit, composer: Composer) {
        runComposable(composer) {
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = {
                    TextButton(onClick = { onResult(true) }) { Text(stringResource(android.R.string.ok)) }
                },
                dismissButton = {
                    TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) }
                },
            )
        }
    }
}
