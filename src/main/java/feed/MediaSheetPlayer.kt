package feed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.media3.exoplayer.ExoPlayer
import video.PlayerHolder
import video.VideoPlaybackController

/**
 * The state that the lightbox's media and its bar share: the video player, which the media shows and the bar plays
 * and seeks; made on first use, so that an image's lightbox makes none.
 */
class MediaSheetPlayer(private val context: Context) : FeedState {
    private var made: VideoPlaybackController? = null

    val controller: VideoPlaybackController
        get() = made ?: VideoPlaybackController(PlayerHolder(ExoPlayer.Builder(context).build())).also { made = it }

    fun release() {
        made?.playerHolder?.player?.release()
        made = null
    }
}

/** The lightbox's [MediaSheetPlayer], released when the lightbox leaves the composition. */
@Composable
fun rememberFeedState(): MediaSheetPlayer {
    val context = LocalContext.current
    val player = remember { MediaSheetPlayer(context) }
    DisposableEffect(player) { onDispose { player.release() } }
    return player
}
