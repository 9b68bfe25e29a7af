package gallery

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.unit.dp

/**
 * A horizontal row of [items], each drawn by [itemContent] under the key that [itemKey] gives it.
 * A new [source] list starts the row scrolled back to its beginning.
 */
@Composable
fun PhotoStrip(
    items: List<Any>,
    itemKey: (Any) -> Any,
    itemContent: @Composable (Any) -> Unit,
    source: List<Any>,
) {
    key(source) {
        LazyRow(
            state = rememberLazyListState(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            items(items, key = itemKey) { item -> itemContent(item) }
        }
    }
}
