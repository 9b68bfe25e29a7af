/*
 * Replays the ContentByType composable when its restart scope recomposes alone, passing back the
 * captured state, flag, click action and modifier.
 */
package blocks

import androidx.compose.runtime.Composer
import app.grok.media.ContentState
import app.ui.focushighlight.ContentByType
import modifier.UiModifier

/** The restart block of a feed cell's state badge (kind 5: [ContentByType]). */
class SelectorBlock(
    private val changed: Int,
    private val kind: Int,
    private val state: Any?,
    private val onClick: Any?,
    private val modifier: UiModifier?,
    private val flag: Boolean,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) {
        // Only kind 5 is handled; any other kind throws IllegalArgumentException.
        require(kind == 5) { "SelectorBlock kind $kind" }
        // Sets the low bit of the saved changed flags before passing them on.
        ContentByType(state as ContentState?, flag, onClick as () -> Unit, modifier, composer, changed or 1)
    }
}
