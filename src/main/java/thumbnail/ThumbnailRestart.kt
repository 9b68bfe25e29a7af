/*
 * Reruns ThumbnailItem with the arguments captured at construction when its restart scope
 * recomposes on its own; the incoming int is ignored.
 */
package thumbnail

import androidx.compose.runtime.Composer
import app.grok.media.FeedEntry
import app.ui.focushighlight.ThumbnailItem
import autoplay.AutoPlayer
import model.PlayableState
import uikit.SharedScope

/** The restart block of a feed cell's image ([ThumbnailItem]). */
class ThumbnailRestart(
    private val player: AutoPlayer,
    private val playable: PlayableState?,
    private val feedEntry: FeedEntry,
    private val caption: String?,
    private val alpha: Float,
    private val transitionScope: SharedScope?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // The lowest bit is set on the saved changed flags before they are passed back in.
        ThumbnailItem(player, playable, feedEntry, caption, alpha, transitionScope, composer, changed or 1)
    }
}
