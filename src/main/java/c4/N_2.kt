package c4

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import app.R
import app.photopicker.RenderTopBar
import z0.M_2

/**
 * The content of DialogsKt's image grid (ImageSection): each of [items] as its image, shared with
 * [transitionScope], a click handing it to [onItemClick] and a long press to [onItemLongClick]; when
 * [hasMore], a last cell that asks for more with [onMoreClick].
 */
class N_2(
    private val items: List<*>,
    private val transitionScope: Pd.t_2,
    private val onItemClick: Function1<*, *>,
    private val onItemLongClick: Function1<*, *>,
    private val hasMore: Boolean,
    private val onMoreClick: Function0<*>,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(gridScope: Any?) {
        val scope = gridScope as LazyStaggeredGridScope
        scope.items(items.size, key = { (items[it] as M_2).e }) { index ->
            val item = items[index] as M_2
            RenderTopBar(
                transitionScope, item, { (onItemClick as (Any?) -> Any?).invoke(item) },
                { (onItemLongClick as (Any?) -> Any?).invoke(item) }, null, currentComposer, 0
            )
        }
        if (hasMore) {
            scope.item(key = "history-images-more") {
                TextButton({ onMoreClick.invoke() }) { Text(stringResource(R.string.history_images_more)) }
            }
        }
    }
}
