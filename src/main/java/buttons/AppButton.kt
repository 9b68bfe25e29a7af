/*
 * Draws an app text button whose look follows the variant: Primary as a filled Button, Secondary
 * as a tonal one, both taking the same click, modifier and enabled values.
 */
package buttons

import androidx.compose.material3.Button
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import buttonstyle.ButtonVariant

/** A text button of the app in the given [variant]. */
@Composable
fun AppButton(
    text: String,
    variant: ButtonVariant,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // This when must name every ButtonVariant value, so adding a variant means adding a branch
    // here.
    when (variant) {
        ButtonVariant.Primary -> Button(onClick = onClick, modifier = modifier, enabled = enabled) { Text(text) }
        ButtonVariant.Secondary -> FilledTonalButton(onClick = onClick, modifier = modifier, enabled = enabled) { Text(text) }
    }
}
