package actions

import androidx.compose.runtime.MutableState
import playback.VideoPlaybackController
import video.VideoControlState

/** A tap on the video: toggles playback and shows the icon of what the tap did. */
class ActionCallbacks(
    val controller: VideoPlaybackController,
    val controlState: MutableState<*>,
    val iconState: MutableState<*>,
    val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        controller.togglePlayPause()
        val shown = if (controller.player.playWhenReady) VideoControlState.ShowPlay else VideoControlState.ShowPause
        (iconState as MutableState<Any?>).value = shown
        (controlState as MutableState<Any?>).value = shown
    }
}
