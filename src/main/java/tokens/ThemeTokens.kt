/*
 * Gives the theme's close icon one shared field, Material's filled Close icon.
 */
package tokens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

/** The theme's shared icons. */
object ThemeTokens {
    @JvmField val closeIcon: ImageVector = Icons.Filled.Close
}
