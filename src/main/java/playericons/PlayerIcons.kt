/*
 * Two Material filled icons for the player: the play arrow as default, the refresh arrow as
 * alternate.
 */
package playericons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.ui.graphics.vector.ImageVector

object PlayerIcons {
    val defaultIcon: ImageVector = Icons.Filled.PlayArrow
    val alternateIcon: ImageVector = Icons.Filled.Refresh
}
