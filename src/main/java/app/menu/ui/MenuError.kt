/*
 * Draws a full-width box with a centred refresh icon button that calls onRetry when tapped.
 */
package app.menu.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Shown when a menu failed to load: a retry button. */
@Composable
fun MenuError(modifier: Modifier?, onRetry: () -> Unit) {
    // A null modifier falls back to the empty Modifier before fillMaxWidth, so the box spans the
    // width either way.
    Box((modifier ?: Modifier).fillMaxWidth(), contentAlignment = Alignment.Center) {
        IconButton(onClick = onRetry) {
            Icon(Icons.Filled.Refresh, contentDescription = null)
        }
    }
}
