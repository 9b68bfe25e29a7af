// The pause step of a video's resume effect (ContentLambda2 kind 4).
package videoeffects

import androidx.compose.runtime.MutableState
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import playback.VideoPlaybackController

/**
 * The pause (or dispose) step of a video's resume effect: whether the player was playing is kept in
 * [autoPlayState], so the next resume takes it as autoPlay, and the player is paused.
 */
class PlaybackPauseResult(
    val scope: LifecycleResumePauseEffectScope,
    val player: ExoPlayer,
    val controller: VideoPlaybackController,
    val source: MediaSource,
    val autoPlayState: MutableState<Any?>,
) : LifecyclePauseOrDisposeEffectResult {
    override fun runPauseOrOnDisposeEffect() {
        autoPlayState.value = player.isPlaying
        player.pause()
    }
}
