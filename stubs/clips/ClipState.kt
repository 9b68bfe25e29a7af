// Stands in for the video player's clip state (a media3 Player's progress).
package clips

import androidx.media3.common.Player

/** The state of a playing clip: its [progress]. */
class ClipState(val progress: ClipProgress)

/** The progress of a clip played by [player]. */
class ClipProgress(val player: Player) {
    /** The clip's duration in ms; 0 while it is unknown. */
    fun durationMs(): Long = player.duration.coerceAtLeast(0L)
}
