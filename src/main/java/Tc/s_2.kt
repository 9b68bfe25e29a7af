package Tc

import ai.x.grok.history.main.GrokHistoryMainEvent
import ai.x.grok.history.main.GrokHistoryMainEvent.Section
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.photopicker.HistoryDivider
import app.photopicker.LoadingIndicator
import app.photopicker.TitleRow
import app.photopicker.historyItems
import composebridge.runComposable
import z0.M_2

/**
 * The content of DialogsKt's history list: its head ([head]: the search field and the images), then
 * the pinned items [primaryItems] under their title and the other items [secondaryItems] under
 * [secondaryText]. A click on a title folds its list away or back ([firstFolded], [secondFolded],
 * both unfolded at first); item clicks and long presses go to [onEvent]. While [loadingMore], a
 * spinner closes the list.
 */
class s_2(
    private val head: Function1<*, *>,
    private val primaryItems: List<*>,
    private val secondaryText: String?,
    private val onEvent: Function1<*, *>,
    private val secondaryItems: List<*>,
    private val loadingMore: Boolean,
    private val firstFolded: MutableState<Any?>,
    private val secondFolded: MutableState<Any?>,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(listScope: Any?) {
        val scope = listScope as LazyListScope
        val send = onEvent as (Any?) -> Unit
        (head as (Any?) -> Unit).invoke(scope)
        section(scope, Section.PRIMARY, primaryItems, null, firstFolded, send)
        if (primaryItems.isNotEmpty() && secondaryItems.isNotEmpty()) {
            scope.item(key = "history-divider") { HistoryDivider(Modifier, currentComposer, 0) }
        }
        section(scope, Section.SECONDARY, secondaryItems, secondaryText, secondFolded, send)
        if (loadingMore) {
            scope.item(key = "history-loading") { LoadingIndicator(Modifier, currentComposer, 0) }
        }
    }

    /** One list: its title row (which folds it), then its items unless folded. */
    private fun section(
        scope: LazyListScope,
        section: Section,
        items: List<*>,
        title: String?,
        folded: MutableState<Any?>,
        send: (Any?) -> Unit,
    ) {
        if (items.isEmpty()) return
        scope.item(key = "history-title-$section") {
            val isFolded = folded.value == true
            TitleRow(
                title ?: stringResource(if (section == Section.PRIMARY) R.string.history_pinned else R.string.history_recent),
                Modifier,
                { composer: Composer, _: Int ->
                    runComposable(composer) {
                        Icon(if (isFolded) Icons.Filled.KeyboardArrowDown else Icons.Filled.KeyboardArrowUp, null)
                    }
                },
                { folded.value = !isFolded },
                currentComposer, 0
            )
        }
        if (folded.value == true) return
        historyItems(
            scope, items as eh.b_2<*>, "history-$section-",
            { send(GrokHistoryMainEvent.ItemClicked(section, it as M_2)) },
            { send(GrokHistoryMainEvent.OptionsRequested(section, it as M_2)) },
            send, {}, ""
        )
    }
}
