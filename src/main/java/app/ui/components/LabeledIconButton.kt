/*
 * Draws a button whose content is an icon followed by a text label, as a filled or outlined
 * Material button depending on the style, with clicks and the enabled state passed straight
 * through.
 */
package app.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.ui.button.ButtonOptions
import app.ui.button.ButtonStyle

/** A button with [icon] before its [text]; [style] picks a filled or an outlined button. */
@Composable
fun LabeledIconButton(
    modifier: Modifier,
    style: ButtonStyle,
    options: ButtonOptions,
    icon: ImageVector,
    text: String,
    onClick: () -> Unit,
) {
    // Built once so both button kinds show the same row.
    val label: @Composable () -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Decorative icon: no content description, and 4 dp of space before the text.
            Icon(icon, contentDescription = null, modifier = Modifier.padding(end = 4.dp))
            Text(text)
        }
    }
    if (style.filled) {
        Button(onClick = onClick, modifier = modifier, enabled = options.enabled) { label() }
    } else {
        OutlinedButton(onClick = onClick, modifier = modifier, enabled = options.enabled) { label() }
    }
}
