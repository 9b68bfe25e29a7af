package app.lambdas

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * One row of the lazy lists that [LazyListBuilder] emits: the item at [index] as a line of text
 * (a [results.ResultEvent] shows its value) that hands the item to [onItemClick] when tapped.
 * [variant] is the list's item variant (0, 2, 4, 5); every variant draws the same row.
 */
@Composable
fun LazyListItem(items: List<Any?>, variant: Int, onItemClick: (Any?) -> Unit, index: Int) {
    val item = items[index]
    val label = when (item) {
        is results.ResultEvent -> item.value.toString()
        else -> item.toString()
    }
    Text(
        label,
        Modifier.fillMaxWidth().clickable { onItemClick(item) }.padding(horizontal = 16.dp, vertical = 12.dp),
    )
}
