package app.media.shared

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.media.player.VideoPlayerController
import app.media.transition.MediaTransitionScope

/** The state that links one media's views across a transition, by [key]. */
class SharedMediaState(val key: String)

/** [modifier] for the media that [state] names inside [scope]. */
fun sharedMediaElement(state: SharedMediaState, scope: MediaTransitionScope, modifier: Modifier): Modifier = modifier

/** The video's sound control, shown once the video has its size; a tap reports the new muted state to [onEvent]. */
@Composable
fun VideoControls(enabled: Boolean, player: VideoPlayerController, onEvent: (Any?) -> Unit, modifier: Modifier) {
    if (!enabled) return
    val muted by player.isMuted.collectAsState()
    Row(modifier) {
        TextButton(onClick = { player.toggleMute(); onEvent(!muted) }) {
            Text(if (muted) "Unmute" else "Mute")
        }
    }
}
