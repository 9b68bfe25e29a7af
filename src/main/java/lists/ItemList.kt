package lists

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Adds one row for each of [items] to [scope]: tapping a row calls [onClick] with its item, a long
 * press calls [onLongClick] with its index and item. [dense] (default when bit 2 of [defaults] is
 * set: false) drops the rows' vertical padding.
 */
@OptIn(ExperimentalFoundationApi::class)
@Suppress("UNCHECKED_CAST")
fun itemList(
    scope: LazyListScope,
    items: List<*>,
    dense: Boolean,
    onClick: Function1<*, *>,
    onLongClick: Function2<*, *, *>,
    defaults: Int,
) {
    val isDense = if (defaults and 2 != 0) false else dense
    val click = onClick as (Any?) -> Any?
    val longClick = onLongClick as (Any?, Any?) -> Any?
    scope.itemsIndexed(items) { index, item ->
        Text(
            item.toString(),
            Modifier
                .fillMaxWidth()
                .combinedClickable(onLongClick = { longClick(index, item) }, onClick = { click(item) })
                .padding(horizontal = 16.dp, vertical = if (isDense) 0.dp else 12.dp),
        )
    }
}
