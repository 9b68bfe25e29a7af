// Stands in for the material icons that the feed's badges draw, under renamed names.
package glyphs

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.ui.graphics.vector.ImageVector

object Glyphs {
    /** The badge of a cell whose image is still being made. */
    @JvmField val Pending: ImageVector = Icons.Filled.Refresh
}
