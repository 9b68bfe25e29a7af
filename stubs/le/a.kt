// Stands in for the app's icon set under a renamed name, drawn with the served Material icons.
package le

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Share
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

object a {
    /** The no-icon marker: an empty image. */
    @JvmField
    val a: ImageVector = ImageVector.Builder("None", 24.dp, 24.dp, 24f, 24f).build()

    /** A filled dot, as a list bullet. */
    @JvmField
    val s: ImageVector = ImageVector.Builder("Dot", 24.dp, 24.dp, 24f, 24f).path(fill = SolidColor(androidx.compose.ui.graphics.Color.Black)) {
        moveTo(12f, 6f)
        arcToRelative(6f, 6f, 0f, true, true, 0f, 12f)
        arcToRelative(6f, 6f, 0f, true, true, 0f, -12f)
        close()
    }.build()

    @JvmField val c: ImageVector = Icons.Filled.Add
    @JvmField val G: ImageVector = Icons.Filled.Share
    @JvmField val L: ImageVector = Icons.Filled.Favorite
    @JvmField val a0: ImageVector = Icons.Filled.Edit
    @JvmField val d0: ImageVector = Icons.Filled.Delete
    @JvmField val q: ImageVector = Icons.Filled.Settings
    @JvmField val x0: ImageVector = Icons.Filled.Refresh
}
