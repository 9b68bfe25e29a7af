package playback

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf
import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

/** Follows a player's position and duration, in milliseconds, for a scrubber. */
class PlayerStateTracker(private val player: ExoPlayer) {
    val position: MutableLongState = mutableLongStateOf(0L)
    val duration: MutableLongState = mutableLongStateOf(0L)

    /** Reads the player's position and duration until the calling coroutine is cancelled. */
    suspend fun pollProgress() {
        while (true) {
            position.longValue = player.currentPosition.coerceAtLeast(0L)
            val total = player.duration
            duration.longValue = if (total == C.TIME_UNSET) 0L else total.coerceAtLeast(0L)
            delay(POLL_INTERVAL_MS)
        }
    }

    private companion object {
        const val POLL_INTERVAL_MS = 50L
    }
}
