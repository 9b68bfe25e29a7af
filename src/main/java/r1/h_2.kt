package r1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import composebridge.runComposable
import androidx.compose.ui.Modifier
import app.photopicker.HistoryItem
import z0.M_2

/**
 * The item content of DialogsKt.historyItems: the history row of the item at an index of [items],
 * selected when its id is [currentId]; a click hands the item to [onItemClick], a long press or
 * its menu button to [onItemLongClick] (which opens its options sheet), and its own events go to
 * [onItemAction]. Reaching the last row asks for more with [onMoreClick].
 */
class h_2(
    private val items: List<*>,
    private val currentId: String,
    private val onItemClick: Function1<*, *>,
    private val onItemLongClick: Function1<*, *>,
    private val onItemAction: Function1<*, *>,
    private val onMoreClick: Function0<*>,
) : Function4<Any?, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) {
        val item = items[index] as M_2
        val onLongClick = { (onItemLongClick as (Any?) -> Any?).invoke(item); Unit }
        runComposable(composer) {
            HistoryItem(
                item, item.a.a_2 == currentId, { (onItemClick as (Any?) -> Any?).invoke(item); Unit }, onLongClick,
                onItemAction as (Any?) -> Unit, onLongClick, Modifier, currentComposer, 0
            )
            if (index == items.lastIndex) {
                LaunchedEffect(items.size) { onMoreClick.invoke() }
            }
        }
    }
}
