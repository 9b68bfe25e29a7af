// Stands in for a merged class of Material3 dialog helpers: an AlertDialog with a title, a text and confirm / dismiss actions.
package C9

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource

object g_2 {
    /**
     * An AlertDialog: [title] and [text]; confirming runs [onConfirm], dismissing or declining
     * [onDismiss]. [icon] is drawn above the title when given; the button labels are the platform's
     * ok / cancel unless [confirmText] / [dismissText] are given.
     */
    @Composable
    @JvmStatic
    fun j(
        iconRes: Int,
        icon: ImageVector?,
        title: String,
        text: String,
        modifier: Modifier?,
        onDismiss: () -> Unit,
        onConfirm: () -> Unit,
        confirmText: String?,
        dismissText: String? = null,
    ) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onClick = onConfirm) { Text(confirmText ?: stringResource(android.R.string.ok)) }
            },
            modifier = modifier ?: Modifier,
            dismissButton = {
                TextButton(onClick = onDismiss) { Text(dismissText ?: stringResource(android.R.string.cancel)) }
            },
            icon = icon?.let { { Icon(it, contentDescription = null) } },
            title = { Text(title) },
            text = { Text(text) },
        )
    }
}
