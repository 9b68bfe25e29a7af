/*
 * Restart lambda that keeps every argument of EditedImageCarousel and, when called with a
 * composer, draws the carousel again with them, casting the untyped values back to their parameter
 * types.
 */
package carousel

import androidx.compose.runtime.Composer
import app.chat5.EditedImageCarousel

@Suppress("UNCHECKED_CAST")
private fun <T> Any?.cast(): T = this as T

/** Reruns the edited-image carousel with the same arguments when its scope recomposes alone. */
class ConversationEventMarker(
    val entries: Any?,
    val cacheFlow: Float,
    val editMap: Any?,
    val onEditedImageClicked: Any?,
    val onEditImagePageChanged: Any?,
    val modifier: Any?,
    val changed: Int,
    val kind: Int,
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, force: Int) {
        // Each rerun passes the same captured values; only changed differs, with its low bit set
        // by or 1.
        EditedImageCarousel(
            entries.cast(), cacheFlow, editMap.cast(), onEditedImageClicked.cast(), onEditImagePageChanged.cast(),
            modifier.cast(), composer.cast(), changed or 1,
        )
    }
}
