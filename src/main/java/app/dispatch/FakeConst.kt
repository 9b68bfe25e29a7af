package app.dispatch

import androidx.compose.runtime.Composer
import app.brivevel.ChatHistoryEntry
import app.chat.ui.ChatComponents
import composebridge.runComposable

/**
 * A history row's trailing content in compiled form (row scope, composer, changed), by [kind] (the
 * kinds the tree builds): 9 is the card's own trailing content, its options button and progress
 * slot, over the [ChatHistoryEntry] in [entry], enabled as the entry is selected; the button hands
 * the entry to [onOptions] (no button when null).
 */
class FakeConst(@JvmField val kind: Int, @JvmField val entry: Any?, @JvmField val onOptions: Function1<*, *>?) :
    Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val historyEntry = entry as ChatHistoryEntry
        val options = onOptions as ((Any?) -> Any?)?
        val onClick: (() -> Unit)? = options?.let { { it(historyEntry) } }
        runComposable(composer as Composer) { ChatComponents.ContactActionRow(onClick, historyEntry.selected) }
        return Unit
    }
}
