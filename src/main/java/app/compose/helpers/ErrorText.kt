/*
 * Shows text in the small body style, coloured with the theme's error colour.
 */
package app.compose.helpers

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** [text] in the error colour. */
@Composable
fun ErrorText(modifier: Modifier?, text: String) {
    // A null modifier falls back to the empty Modifier.
    Text(text, modifier ?: Modifier, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
}
