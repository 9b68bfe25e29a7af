// Stands in for Compose foundation's LazyGridScope under a renamed name, with its item calls taking compiled composable lambdas.
package grid

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

typealias GridScope = LazyGridScope

/** LazyGridScope.item(key, span, contentType, content), [content] a composable lambda over LazyGridItemScope. */
@Suppress("UNCHECKED_CAST")
fun LazyGridScope.item(key: Any?, span: Any?, contentType: Any?, content: ComposableLambda) {
    item(key, span as (LazyGridItemSpanScope.() -> GridItemSpan)?, contentType) { content.invoke(this, currentComposer, 0) }
}

/** LazyGridScope.items(count, key, span, contentType, itemContent), [itemContent] a composable lambda over LazyGridItemScope and the index. */
@Suppress("UNCHECKED_CAST")
fun LazyGridScope.items(count: Int, key: Any?, span: Any?, contentType: Any?, itemContent: ComposableLambda) {
    items(
        count,
        key as ((Int) -> Any)?,
        span as (LazyGridItemSpanScope.(Int) -> GridItemSpan)?,
        (contentType as ((Int) -> Any?)?) ?: { null },
    ) { index -> itemContent.invoke(this, index, currentComposer, 0) }
}
