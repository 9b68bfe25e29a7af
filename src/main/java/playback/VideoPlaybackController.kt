package playback

import androidx.media3.common.Player
import androidx.media3.exoplayer.source.MediaSource
import java.util.concurrent.atomic.AtomicReference

/** Play, pause and seeking of a video's player, and the source it was last given. */
class VideoPlaybackController(val playerHolder: PlayerHolder) {
    val player: Player get() = playerHolder.player

    /** The media source most recently set on the player. */
    val currentSource: AtomicReference<MediaSource?> = AtomicReference(null)

    val isPlaying: Boolean get() = player.isPlaying

    /** Starts from the beginning when the video ended, pauses when playing, else plays. */
    fun togglePlayPause() {
        when {
            player.playbackState == Player.STATE_ENDED -> { player.seekTo(0); player.play() }
            player.isPlaying -> player.pause()
            else -> player.play()
        }
    }

    fun seekTo(positionMs: Long) = player.seekTo(positionMs)

    /** Mutes the player (volume 0), or gives it back its full volume. */
    fun setMuted(muted: Boolean) {
        player.volume = if (muted) 0f else 1f
    }
}
