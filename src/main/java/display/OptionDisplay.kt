package display

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Create
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import app.R
import app.grok.media.MenuEntry
import app.grok.media.MenuHeader
import app.grok.media.MenuItem2
import app.grok.media.MenuSubmenu
import app.grok.media.MenuToggle

/** How an entry of a video's options or actions menu is shown: its label and its leading icon. */
class OptionDisplay(val title: String, val icon: ImageVector)

/**
 * The label and icon of one entry of a video's options menu: thumbs up and down, the feedback submenu and the
 * like toggle; entries that show no label (dividers, separators) get an empty one.
 */
@Composable
fun optionDisplay(option: MenuItem2): OptionDisplay = when (option) {
    is MenuHeader -> OptionDisplay(stringResource(R.string.video_option_thumbs_up), Icons.Filled.ThumbUp)
    is MenuEntry -> OptionDisplay(stringResource(R.string.video_option_thumbs_down), Icons.Filled.Clear)
    MenuSubmenu -> OptionDisplay(stringResource(R.string.video_option_feedback), Icons.Filled.Create)
    is MenuToggle -> if (option.isLiked) {
        OptionDisplay(stringResource(R.string.video_option_unlike), Icons.Filled.Favorite)
    } else {
        OptionDisplay(stringResource(R.string.video_option_like), Icons.Filled.FavoriteBorder)
    }
    else -> OptionDisplay("", Icons.Filled.MoreVert)
}
