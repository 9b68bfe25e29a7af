package callbacks

import androidx.compose.runtime.Composer
import app.effects.MediaLibraryContent
import screenstate.MediaLibraryState

/**
 * Restart block of a recompose scope: runs the media library's content again with its captured
 * arguments and the caller's flags, the low bit forced on. [kind] 7 is that content.
 */
class ContentRestart(
    private val state: MediaLibraryState,
    private val onEvent: (Any?) -> Unit,
    private val onItemAction: (Any?) -> Unit,
    private val changed: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        MediaLibraryContent(state, onEvent, onItemAction, composer as Composer, z4.k_2.z(changed or 1))
        return Unit
    }
}
