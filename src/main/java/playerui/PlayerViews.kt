// The video player's controls (a play or pause button, a spinner while buffering) and its overlay (a title and a close button), in compiled-Compose form.
package playerui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import composebridge.runComposable
import overlay.OverlayState
import overlayactions.OverlayActions
import playback.PlayerHolder
import player.PlayerController

object PlayerViews {
    /**
     * While [buffering] a spinner, else a play or pause button for the controller's player; a tap toggles playing and
     * tells [onPlayingChange] whether the player now plays.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun controls(controller: PlayerController, buffering: Boolean, modifier: Modifier?, onPlayingChange: Any,
                 composer: Composer, changed: Int) = runComposable(composer) {
        val player = (controller.holder as PlayerHolder).player()
        Box(modifier ?: Modifier, contentAlignment = Alignment.Center) {
            if (buffering) {
                CircularProgressIndicator()
            } else {
                TextButton(onClick = {
                    if (player.isPlaying) player.pause() else player.play()
                    (onPlayingChange as (Any?) -> Any?).invoke(player.isPlaying)
                }) {
                    Text(if (player.isPlaying) "Pause" else "Play")
                }
            }
        }
    }

    /** While the overlay is visible: its title and a close button that runs the actions' dismiss. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun overlay(state: OverlayState, actions: OverlayActions, modifier: Modifier?, composer: Composer, changed: Int) =
        runComposable(composer) {
            if (state.visible) {
                Row(modifier ?: Modifier, verticalAlignment = Alignment.CenterVertically) {
                    Text(state.title ?: "")
                    TextButton(onClick = actions.onDismiss) { Text(stringResource(android.R.string.cancel)) }
                }
            }
        }
}
