// Stands in for a second part of the app's icon set under a renamed name, drawn with the served Material icons.
package g2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.material.icons.filled.Delete
import androidx.compose.ui.graphics.vector.ImageVector

object d_2 {
    @JvmField val b: ImageVector = Icons.Filled.Delete
    @JvmField val b0: ImageVector = Icons.Filled.Check
    @JvmField val c0: ImageVector = Icons.Filled.Build
    @JvmField val j_2: ImageVector = Icons.Filled.Search
    @JvmField val r: ImageVector = Icons.Filled.PlayArrow
    @JvmField val w: ImageVector = Icons.Filled.ThumbUp
    @JvmField val P0: ImageVector = Icons.Filled.Star
    @JvmField val Q: ImageVector = Icons.Filled.Info
    @JvmField val S: ImageVector = Icons.Filled.Menu
}
