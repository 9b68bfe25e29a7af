package material

import androidx.compose.runtime.Composer
import app.chat.ui.PlayerComponents
import video.VideoControlState

/** Reruns a player overlay with the same arguments when its scope recomposes alone; kind 4 is the state overlay. */
class OverlayRestart(val state: VideoControlState, val changed: Int, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            4 -> PlayerComponents.recycleBitmap(state, composer, changed or 1)
            else -> throw IllegalStateException("Unknown overlay $kind")
        }
    }
}
