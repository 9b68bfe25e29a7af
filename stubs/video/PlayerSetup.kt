// Stands in for the video player's setup scope (what runs when the player starts).
package video

import kotlinx.coroutines.CoroutineScope

/** A player's setup: [onStart] runs when the player starts. */
class PlayerSetup {
    var onStart: (suspend (CoroutineScope) -> Unit)? = null
}
