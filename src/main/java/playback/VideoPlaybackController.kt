package playback

import androidx.media3.common.Player

/** Play and pause of a chat video's player. */
class VideoPlaybackController(val player: Player) {
    val isPlaying: Boolean get() = player.isPlaying

    /** Starts from the beginning when the video ended, pauses when playing, else plays. */
    fun togglePlayPause() {
        when {
            player.playbackState == Player.STATE_ENDED -> { player.seekTo(0); player.play() }
            player.isPlaying -> player.pause()
            else -> player.play()
        }
    }
}
