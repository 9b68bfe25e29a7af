// Stands in for the merged static helpers under this renamed name: the media action bar's spec table.
package androidx.glance.appwidget.protobuf

import R0.K0_2
import R0.L0_2
import R0.M0_2
import R0.P0_2
import R0.R0_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Share
import androidx.compose.ui.graphics.vector.ImageVector
import app.R

/** How a media action is shown: [b] its icon, [c] the string resource of its label. */
class MediaActionSpec(@JvmField val b: ImageVector, @JvmField val c: Int)

object l0_2 {
    /** The icon and label of a media bar action. */
    @JvmStatic
    fun Y(action: R0_2): MediaActionSpec = when (action) {
        is P0_2 -> MediaActionSpec(Icons.Filled.Favorite, R.string.media_action_unsave)
        is L0_2 -> MediaActionSpec(Icons.Filled.FavoriteBorder, R.string.media_action_save)
        is K0_2 -> MediaActionSpec(Icons.Filled.Share, R.string.media_action_share)
        is M0_2 -> MediaActionSpec(Icons.Filled.PlayArrow, R.string.media_action_make_video)
    }
}
