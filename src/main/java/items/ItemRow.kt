package items

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import callbacks.ItemCallbacks
import composebridge.runComposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A row of a selectable list, for code in compiled-Compose form. */
object ItemRow {
    /** [item]'s title with a radio button, on when [selected]; a tap tells [callbacks] in [scope]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(item: IndexedItem, selected: Boolean, callbacks: ItemCallbacks, scope: CoroutineScope, composer: Composer, changed: Int) {
        val pick = { scope.launch { callbacks.onItemSelected(item) }; Unit }
        runComposable(composer) {
            Row(
                Modifier.fillMaxWidth().clickable(onClick = pick).padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = selected, onClick = pick)
                Text(item.title)
            }
        }
    }
}
