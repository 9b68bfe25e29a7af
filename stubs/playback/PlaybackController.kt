// Stands in for the video player's controller over its engine (a media3 Player).
package playback

import androidx.media3.common.Player

/** Controls playback of [engine]. */
class PlaybackController(val engine: Player) {
    /** Starts playback. */
    fun play() = engine.play()
}
