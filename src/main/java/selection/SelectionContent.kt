/*
 * Lists the picked items as tappable, padded text rows, and provides a separate heading for the
 * list; a tapped item is passed to an untyped callback.
 */
package selection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The picked items; tapping one hands it to [onSelect]. */
@Composable
fun SelectionContent(modifier: Modifier, onSelect: Any?, selection: Set<Any?>) {
    // If onSelect is not a function, select is null, so taps do nothing instead of throwing.
    @Suppress("UNCHECKED_CAST")
    val select = onSelect as? (Any?) -> Any?
    Column(modifier) {
        // Rows follow the set's iteration order.
        for (item in selection) {
            Text(
                text = item.toString(),
                modifier = Modifier.clickable { select?.invoke(item) }.padding(12.dp),
            )
        }
    }
}

/** Heading of a selection list. */
@Composable
fun SelectionHeader(modifier: Modifier) {
    Text("Selected", style = MaterialTheme.typography.titleSmall, modifier = modifier.padding(12.dp))
}
