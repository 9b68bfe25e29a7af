package H4

import androidx.compose.runtime.Composer
import app.photopicker.HistoryContent

/**
 * Restart block of a recompose scope: runs the history content again with the captured arguments
 * and the caller's flags, the low bit forced on. [kind] 5 is the history content.
 */
class h_2(
    private val transitionScope: Any?,
    private val top: Any?,
    private val primary: Any?,
    private val secondary: Any?,
    private val extra: Any?,
    private val onEvent: Any?,
    private val paddingValues: Any?,
    private val modifier: Any?,
    private val changed: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        HistoryContent(
            transitionScope.cast(), top.cast(), primary.cast(), secondary.cast(), extra.cast(),
            onEvent.cast(), paddingValues.cast(), modifier.cast(), composer as Composer,
            z4.k_2.z(changed or 1)
        )
        return Unit
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T> Any?.cast(): T = this as T
