/*
 * Lists a loaded menu's items as full-width text rows in a column, each row reporting its own item
 * to onSelect.
 */
package app.menu.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.menu.MenuLoaded

/** The items of a loaded menu; a click selects the item. */
@Composable
fun MenuItems(
    state: MenuLoaded,
    onSelect: (Any?) -> Unit,
    onToggle: (Any?) -> Unit,
    onAction: (Any?) -> Unit,
    modifier: Modifier?,
) {
    // A null modifier becomes the empty Modifier.
    Column(modifier ?: Modifier) {
        // Rows follow the order of state.items; an empty list draws an empty column.
        for (item in state.items) {
            // Each row shows the item's toString text, and the whole padded row takes the tap.
            Text(
                item.toString(),
                Modifier.fillMaxWidth().clickable { onSelect(item) }.padding(horizontal = 16.dp, vertical = 12.dp),
            )
        }
    }
}
