// Stands in for the video player's surface output (a media3 Player's video surface).
package output

import androidx.media3.common.Player

/** The video surface output of [player]. */
class SurfaceOutput(val player: Player) {
    /** Detaches the player's video output from its surface. */
    fun detach() = player.clearVideoSurface()
}
