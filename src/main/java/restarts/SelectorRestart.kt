package restarts

import androidx.compose.runtime.Composer
import app.grok.media.LoadingState
import app.ui.focushighlight.ProgressPercentText

/** The restart block of a feed cell's progress badge (kind 27: [ProgressPercentText]). */
class SelectorRestart(
    private val state: Any?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        require(kind == 27) { "SelectorRestart kind $kind" }
        ProgressPercentText(state as LoadingState, composer, changed or 1)
    }
}
