/*
 * Replays a feed cell's ReplyOptions call with the arguments it captured. It serves as the
 * (Composer, Int) block that recomposes that call.
 */
package recompose

import androidx.compose.runtime.Composer
import app.content.ImageWithPrompt
import app.grok.media.ContentState
import app.grok.media.FeedEntry
import app.ui.focushighlight.ReplyOptions

/** The restart block of a feed cell's controls ([ReplyOptions]). */
class ReplyOptionsRestart(
    private val feedEntry: FeedEntry,
    private val state: ContentState?,
    private val isVisible: Boolean,
    private val imagePost: ImageWithPrompt?,
    private val onEdit: (ImageWithPrompt, Boolean) -> Unit,
    private val regenerate: Boolean,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // The incoming flags are ignored. The captured changed flags are passed with their lowest
        // bit set.
        ReplyOptions(feedEntry, state, isVisible, imagePost, onEdit, regenerate, composer, changed or 1)
    }
}
