package playback

import androidx.media3.exoplayer.ExoPlayer

/** Holds the ExoPlayer that a video's controls drive. */
class PlayerHolder(val player: ExoPlayer) {
    fun player(): ExoPlayer = player
}
