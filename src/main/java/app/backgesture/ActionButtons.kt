package app.backgesture

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.chat.ui.ChatComponents

/**
 * The chat's action button in the form the Imagine text field calls it: active ([isActive]) or
 * not, [onClick] on a press. The button draws its own label; [icon] is none here.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ChatComponents.ActionButton(icon: ImageVector?, onClick: () -> Unit, isActive: Boolean, modifier: Modifier = Modifier) {
    ActionButton(enabled = isActive, onClick = onClick, modifier = modifier)
}
