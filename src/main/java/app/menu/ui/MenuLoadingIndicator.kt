/*
 * Draws a centred circular progress indicator in a full-width box padded by 16 dp.
 */
package app.menu.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Shown while a menu loads. */
@Composable
fun MenuLoadingIndicator(modifier: Modifier?, color: Color?) {
    // A null modifier becomes the empty Modifier, and the padding follows fillMaxWidth, so the box
    // keeps the full width and only the spinner is inset.
    Box((modifier ?: Modifier).fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
        // A null color falls back to the Material 3 default circular color.
        CircularProgressIndicator(color = color ?: ProgressIndicatorDefaults.circularColor)
    }
}
