package media

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import composebridge.runComposable
import players.PlayerState

/** Draws a player's overlay from its playback state, in compiled form. */
open class MediaRenderer {
    /** A progress indicator while the player is buffering; nothing otherwise. */
    open fun render(player: PlayerState, composer: Composer, changed: Int) = runComposable(composer) {
        if (player == PlayerState.BUFFERING) CircularProgressIndicator()
    }
}
