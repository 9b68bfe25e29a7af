/*
 * Draws a lazily composed column with one row per item, showing the item's text and a close button
 * that passes the item to onRemove; the caller does the removal.
 */
package app.list.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A list of items, each with a button that removes it. */
@Composable
fun ItemList(modifier: Modifier, items: List<Any>, onRemove: (Any) -> Unit) {
    LazyColumn(modifier) {
        items(items) { item ->
            Row(Modifier.fillMaxWidth().padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                // Weight 1 gives the text the row's spare width and keeps the button at the end.
                Text(item.toString(), Modifier.weight(1f))
                // The click captures this row's item, so the callback gets the item itself rather
                // than an index.
                IconButton(onClick = { onRemove(item) }) {
                    Icon(Icons.Filled.Close, contentDescription = null)
                }
            }
        }
    }
}
