package autoplay

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import composebridge.runComposable

/**
 * The video player of one feed cell in [group], under [key]: it plays while the group gives it
 * its turn ([playing]: the focused cell).
 */
class AutoPlayer(val group: AutoPlayGroup, val key: String) : userui.ItemScope {
    var playing: Boolean by mutableStateOf(false)

    fun isPlaying(): Boolean = playing

    /** The cell's video is shown: it is the cell's turn to play. */
    override val visible: Boolean
        get() = playing

    /** The cell's video drawn in its scope ([render]). */
    override fun item(changed: Int, modifier: Modifier, mediaUrl: String, playback: String?, imageUrl: String, composer: Composer) =
        render(changed, modifier, mediaUrl, playback, imageUrl, composer)

    /** Draws the video at [mediaUrl] muted and looping over [modifier]; [imageUrl] is its first frame's image. */
    @Suppress("UNUSED_PARAMETER")
    fun render(changed: Int, modifier: Modifier, mediaUrl: String, playback: String?, imageUrl: String, composer: Composer) {
        runComposable(composer) {
            val context = LocalContext.current
            val player = remember(mediaUrl) {
                ExoPlayer.Builder(context).build().apply {
                    setMediaItem(MediaItem.fromUri(Uri.parse(mediaUrl)))
                    repeatMode = Player.REPEAT_MODE_ONE
                    volume = 0f
                    playWhenReady = true
                    prepare()
                }
            }
            DisposableEffect(player) { onDispose { player.release() } }
            AndroidView({ PlayerView(it).apply { useController = false; this.player = player } }, modifier)
        }
    }
}
