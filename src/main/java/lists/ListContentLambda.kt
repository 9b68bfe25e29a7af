package lists

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The rows of a list of [data]; tapping row i calls [onScrollToItem] with i and its item. */
class ListContentLambda(val kind: Int, val data: Any?, val onScrollToItem: Function2<*, *, *>) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        val rows = data as? List<*> ?: return
        val onClick = onScrollToItem as (Any?, Any?) -> Any?
        scope.itemsIndexed(rows) { index, item ->
            Text(item.toString(), Modifier.clickable { onClick(index, item) }.padding(horizontal = 16.dp))
        }
    }
}
