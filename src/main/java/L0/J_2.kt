package L0

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import composebridge.runComposable
import z0.HistoryEntry
import z0.M_2

/**
 * Composable row contents over a history item, by [kind]. Kind 5: DialogsKt's history row: the
 * entry's title on one line over the date it last changed, then a menu button that runs [onMenuClick] (its options sheet). The
 * row sends no events of its own to [onEvent].
 */
class J_2(
    private val item: M_2,
    private val data: HistoryEntry,
    private val onEvent: Function1<*, *>,
    private val onMenuClick: Function0<*>,
    private val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(rowScope: Any?, composer: Composer, changed: Int) {
        check(kind == 5) { "kind $kind" }
        val row = rowScope as RowScope
        runComposable(composer) {
            with(row) {
                Column(Modifier.weight(1f)) {
                    Text(data.title, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    data.date?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                }
            }
            IconButton({ onMenuClick.invoke() }) { Icon(Icons.Filled.MoreVert, contentDescription = null) }
        }
    }
}
