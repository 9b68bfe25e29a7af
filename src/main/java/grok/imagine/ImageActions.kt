// The image screen's actions as buttons show them (icon and label), and the items of an image's options menu.
package grok.imagine

import androidx.annotation.StringRes
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import app.R
import grok.ui.designsystem.GrokIcons

/** What an action button shows: its icon and the string resource of its label. */
data class ImageActionItem(val icon: ImageVector, @StringRes val labelRes: Int)

/** An action on an image. */
sealed interface ImageAction {
    /** The icon and label of this action's button. */
    fun toActionItem(): ImageActionItem
}

/** The image's main action: making a video of it ([postId] and [prompt] where known; [isVideo] once it is one). */
data class PrimaryImageAction(val postId: String?, val isVideo: Boolean, val prompt: String?) : ImageAction {
    override fun toActionItem(): ImageActionItem = ImageActionItem(GrokIcons.Video, R.string.image_action_make_video)
}

/** Taking back a like. */
data object UnlikeImageAction : ImageAction {
    override fun toActionItem(): ImageActionItem = ImageActionItem(GrokIcons.Unlike, R.string.image_action_unlike)
}

/** The options menu's items: download and share; each closes the menu after its action. */
@Composable
fun ImageOptionsMenuItems(onDismiss: () -> Unit, onDownload: () -> Unit, onShare: () -> Unit) {
    DropdownMenuItem(
        text = { Text(stringResource(R.string.image_option_download)) },
        onClick = {
            onDownload()
            onDismiss()
        },
    )
    DropdownMenuItem(
        text = { Text(stringResource(R.string.image_option_share)) },
        onClick = {
            onShare()
            onDismiss()
        },
    )
}
