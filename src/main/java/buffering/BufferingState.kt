// Whether a player is buffering, kept as a state, and the effect that follows the player's playback state into it.
package buffering

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlin.coroutines.Continuation

class BufferingState(val player: ExoPlayer) {
    val buffering: MutableState<Any?> = mutableStateOf(player.playbackState == Player.STATE_BUFFERING)

    /** Follows the player's playback state until cancelled. */
    suspend fun observe() {
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                buffering.value = playbackState == Player.STATE_BUFFERING
            }
        }
        player.addListener(listener)
        buffering.value = player.playbackState == Player.STATE_BUFFERING
        try {
            awaitCancellation()
        } finally {
            player.removeListener(listener)
        }
    }
}

/** The effect block of [state] (a LaunchedEffect's block): it observes the player. [completion] is unused. */
@Suppress("UNUSED_PARAMETER")
fun BufferingObserver(state: BufferingState, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { state.observe() }
