// Stands in for the video player's audio session and its handle on the media3 Player.
package session

import androidx.media3.common.Player

/** A playback session over its [handle]. */
class AudioSession(val handle: Any?)

/** A session's handle on its player. */
class SessionHandle(private val player: Player) {
    fun player(): Player = player
}
