package picker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import selection.SelectionState

/**
 * The rows of the settings picker's list: one row an item, marked when it is the [selection]'s key;
 * a tap hands the item to [onSelect]. [isSuper] is whether the user has SuperGrok (the list's
 * overlay shows further items to others).
 */
class PickerListContent(
    private val items: List<*>,
    private val selection: SelectionState,
    private val isSuper: Boolean,
    private val onSelect: Function1<*, *>,
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        scope.items(items.size) { index ->
            val item = items[index]
            val select = { (onSelect as (Any?) -> Any?).invoke(item); Unit }
            Row(
                Modifier.fillMaxWidth().clickable(onClick = select).padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = item == selection.key, onClick = select)
                Text(item.toString())
            }
        }
    }
}
