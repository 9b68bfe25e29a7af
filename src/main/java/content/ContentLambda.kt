/*
 * Draws a video overlay's 48 dp white icon from the shared state in iconState, reading that state
 * each time the content lambda is invoked.
 */
package content

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size
import composebridge.runComposable
import playericons.PlayerIcons
import video.VideoControlState

/** The overlay icon for the state in [iconState]: play while paused, the other icon while playing. */
class ContentLambda(val iconState: MutableState<*>, val kind: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // Only an exact ShowPause match picks the alternate icon; any other value, null included,
        // shows the play arrow.
        val icon = if (iconState.value == VideoControlState.ShowPause) PlayerIcons.alternateIcon else Icons.Filled.PlayArrow
        runComposable(composer) {
            // A null content description marks the icon as decorative for accessibility.
            Icon(icon, contentDescription = null, tint = Color.White, modifier = Modifier.size(48.dp))
        }
    }
}
