package app.effects

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.chat.ui.ChatComponents
import composebridge.runComposable

/**
 * [ChatComponents.HistoryItemCard] in compiled form (arguments, composer, changed, defaults) for a
 * chat-history row ([app.chat.HistoryItem]): the card of the row's key and title. Bit n of
 * [defaults] leaves parameter n out (3 onLongClick, 6 isHighlighted, 7 trailingContent, 8
 * headlineContent); [trailingContent] is a compiled row-scope lambda.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun ChatComponents.HistoryItemCard(
    historyItem: app.chat.HistoryItem,
    onClick: Function0<*>,
    modifier: Modifier,
    onLongClick: (() -> Unit)?,
    isSelected: Boolean,
    isEnabled: Boolean,
    isHighlighted: Boolean,
    trailingContent: Any?,
    headlineContent: Any?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val item = app.ui.HistoryItem(historyItem.data.key, historyItem.title, null)
    val highlighted = if (defaults and (1 shl 6) != 0) true else isHighlighted
    val trailing: (@Composable RowScope.() -> Unit)? = if (defaults and (1 shl 7) != 0) {
        // The card's own default trailing content.
        { ContactActionRow(onLongClick, isEnabled) }
    } else {
        (trailingContent as Function3<Any?, Any?, Any?, Any?>?)?.let { content -> { content.invoke(this, currentComposer, 0) } }
    }
    runComposable(composer) {
        if (defaults and (1 shl 8) != 0 || headlineContent == null) {
            HistoryItemCard(item, { onClick() }, modifier, onLongClick, isSelected, isEnabled, highlighted, trailing)
        } else {
            val headline = headlineContent as Function2<Any?, Any?, Any?>
            HistoryItemCard(item, { onClick() }, modifier, onLongClick, isSelected, isEnabled, highlighted, trailing) {
                headline.invoke(currentComposer, 0)
            }
        }
    }
}
