package video

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** What the video overlay shows. */
enum class VideoControlState { Hidden, ShowPlay, ShowPause }

/** Hides the overlay 2 seconds after it was shown. */
class HideControlsEffect(val controlState: MutableState<*>, val continuation: Any?) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (controlState.value != VideoControlState.Hidden) {
            delay(2000)
            (controlState as MutableState<Any?>).value = VideoControlState.Hidden
        }
    }
}
