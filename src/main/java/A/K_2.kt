package A

import ai.x.grok.history.main.GrokHistoryMainEvent
import ai.x.grok.history.main.GrokHistoryMainEvent.Section
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.photopicker.ImageSection
import app.photopicker.SearchTextField
import z0.M_2
import z0.N_2
import z0.v0_2
import z0.z0_2

/**
 * Merged list-content lambdas, by [kind]. Kind 18: the head of DialogsKt's history list: the search
 * field over the history (its text from [top]; each change goes to [onEvent]), then, when the image
 * section [extra] is loaded, its images, whose clicks and long presses go to [onEvent] too.
 */
class K_2(
    private val extra: z0_2?,
    private val onEvent: Function1<*, *>,
    private val top: N_2?,
    private val transitionScope: Pd.t_2,
    private val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(listScope: Any?) {
        check(kind == 18) { "kind $kind" }
        val scope = listScope as LazyListScope
        val send = onEvent as (Any?) -> Unit
        scope.item(key = "history-search") {
            // The query applies as it is typed, so the keyboard's search action has nothing more to do.
            SearchTextField(
                top?.query.orEmpty(), { send(GrokHistoryMainEvent.QueryChanged(it)) }, {},
                Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), currentComposer, 0
            )
        }
        val images = extra as? v0_2 ?: return
        scope.item(key = "history-images") {
            ImageSection(
                transitionScope, images.a, images.b, {},
                { send(GrokHistoryMainEvent.ItemClicked(Section.EXTRA, it as M_2)) },
                { send(GrokHistoryMainEvent.OptionsRequested(Section.EXTRA, it as M_2)) },
                Modifier, currentComposer, 0
            )
        }
    }
}
