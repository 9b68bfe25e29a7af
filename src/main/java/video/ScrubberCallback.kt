package video

import androidx.compose.runtime.Composer
import app.chat.ui.PlayerComponents
import playback.VideoPlaybackController

@Suppress("UNCHECKED_CAST")
private fun <T> Any?.cast(): T = this as T

/** Reruns the player overlay with the same arguments when its scope recomposes alone. */
class ScrubberCallback(val controller: VideoPlaybackController, val modifier: Any?, val changed: Int, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        PlayerComponents.safeWidth(controller, modifier.cast(), composer, changed or 1)
    }
}
