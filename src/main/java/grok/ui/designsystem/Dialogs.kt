// The shared components' dialogs (a confirmation and an alert with a styled confirm button) and a tooltip.
package grok.ui.designsystem

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import theme.AppTheme

/** Asks to confirm an action: [confirmText] runs [onConfirm], cancelling or leaving runs [onDismiss]. */
@Composable
fun ConfirmationDialog(
    modifier: Modifier = Modifier,
    title: String,
    text: String,
    confirmText: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    icon: ImageVector? = null,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirmText) } },
        modifier = modifier,
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
        icon = icon?.let { { Icon(it, contentDescription = null) } },
        title = { Text(title) },
        text = { Text(text) },
    )
}

/**
 * An alert with a confirm and a dismiss button: confirm runs [onConfirm], the dismiss button [onCancel], leaving the
 * dialog [onDismiss]. The confirm button's text takes [confirmStyle]'s fill as its color.
 */
@Composable
fun GrokAlertDialog(
    title: String,
    onConfirm: () -> Unit,
    text: String,
    onDismiss: () -> Unit,
    onCancel: () -> Unit,
    confirmText: String,
    dismissText: String,
    confirmStyle: ButtonStyle = ButtonStyle.Ghost,
    textStyle: TextStyle = AppTheme.typography.bodySmall,
) {
    val confirmColor = if (confirmStyle == ButtonStyle.Ghost) AppTheme.colors.textPrimary else confirmStyle.containerColor()
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirmText, color = confirmColor) } },
        dismissButton = { TextButton(onClick = onCancel) { Text(dismissText) } },
        title = { Text(title) },
        text = { Text(text, style = textStyle) },
    )
}

/**
 * [content] with a hint [text] drawn over its top while [isVisible]; [onShown] runs when the hint appears, and
 * [onDismissed] when it is tapped away or, as a plain tooltip goes, once it was seen for a moment. The hint is drawn
 * in the content's window, not in a popup of its own.
 */
@Composable
fun Tooltip(
    text: String,
    isVisible: Boolean,
    onShown: () -> Unit,
    onDismissed: () -> Unit,
    content: @Composable () -> Unit,
) {
    Box {
        content()
        if (isVisible) {
            LaunchedEffect(Unit) { onShown(); kotlinx.coroutines.delay(1500); onDismissed() }
            Text(
                text = text,
                modifier = Modifier
                    .offset { IntOffset(0, -120) }
                    .wrapContentSize(unbounded = true)
                    .background(AppTheme.colors.surfaceVariant, RoundedCornerShape(8.dp))
                    .clickable(onClick = onDismissed)
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.bodySmall,
            )
        }
    }
}
