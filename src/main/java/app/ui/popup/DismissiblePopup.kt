package app.ui.popup

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

/** Shows [content] in a popup while [visible]; a tap outside or back calls [onDismiss]. */
@Composable
fun DismissiblePopup(visible: Boolean, onDismiss: () -> Unit, content: @Composable () -> Unit) {
    if (visible) {
        Popup(onDismissRequest = onDismiss, properties = PopupProperties(focusable = true)) {
            content()
        }
    }
}
