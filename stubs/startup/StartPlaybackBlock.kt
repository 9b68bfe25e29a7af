// Stands in for the video player's start block (run when a player is set up).
package startup

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import playback.PlaybackController
import kotlin.coroutines.Continuation

/** Starts playback through [controller] once the player is set up; [state] is the player's state holder. */
class StartPlaybackBlock(val controller: PlaybackController, val state: MutableState<*>, val completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.play()
    }
}
