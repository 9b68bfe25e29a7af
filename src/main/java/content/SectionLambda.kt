package content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.grok.media.ImageFeedState
import app.ui.timing.DelayedFlag
import composebridge.runComposable
import layout.Insets

/**
 * Composable sections of the feed in compiled form; [kind] picks the section. Kind 4 is the feed's
 * refresh indicator, below the top inset.
 */
class SectionLambda private constructor(
    private val kind: Int,
    private val insets: Insets?,
    private val state: ImageFeedState?,
    private val delayed: DelayedFlag?,
    private val onEvent: ((Any?) -> Unit)?,
) : Function2<Any?, Any?, Any?> {
    constructor(insets: Insets, state: ImageFeedState, delayed: DelayedFlag, onEvent: (Any?) -> Unit, kind: Int) :
        this(kind, insets, state, delayed, onEvent)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        when (kind) {
            4 -> runComposable(composer) {
                Box(
                    Modifier.fillMaxWidth().padding(top = insets!!.calculateTopPadding() + 8.dp),
                    contentAlignment = Alignment.TopCenter,
                ) { CircularProgressIndicator() }
            }
            else -> throw IllegalArgumentException("SectionLambda kind $kind")
        }
        return Unit
    }
}
