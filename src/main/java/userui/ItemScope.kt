package userui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The scope that an autoplay feed cell's content is drawn in: the cell's video player
 * ([autoplay.AutoPlayer]). [visible] is true while the cell's video is shown (its turn to play);
 * [item] draws the video at a media url muted and looping, its first frame's image under it.
 */
interface ItemScope {
    val visible: Boolean

    fun item(changed: Int, modifier: Modifier, mediaUrl: String, playback: String?, imageUrl: String, composer: Composer)
}
