// Stands in for Compose foundation's LazyGridScope under a renamed name: its item calls, taking compiled composable lambdas.
package grid

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * The content block's receiver of a lazy grid, as compiled code calls it: [content] and
 * [itemContent] are composable lambdas over LazyGridItemScope (and the index). The grid stand-ins
 * hand their LazyGridScope over with [asGridScope].
 */
interface GridScope {
    /** LazyGridScope.item(key, span, contentType, content). */
    fun item(key: Any?, span: Any?, contentType: Any?, content: ComposableLambda)

    /** LazyGridScope.items(count, key, span, contentType, itemContent). */
    fun items(count: Int, key: Any?, span: Any?, contentType: Any?, itemContent: ComposableLambda)

    companion object {
        /** item(...) with defaults: bit i of [defaults] set means argument i (after the scope) is left out. */
        @JvmStatic
        fun item(scope: GridScope, key: Any?, span: Any?, contentType: Any?, content: ComposableLambda, defaults: Int) {
            scope.item(
                if (defaults and 1 != 0) null else key,
                if (defaults and 2 != 0) null else span,
                if (defaults and 4 != 0) null else contentType,
                content,
            )
        }
    }
}

/** The [GridScope] over this LazyGridScope. */
fun LazyGridScope.asGridScope(): GridScope = LazyGridScopeAdapter(this)

private class LazyGridScopeAdapter(private val scope: LazyGridScope) : GridScope {
    @Suppress("UNCHECKED_CAST")
    override fun item(key: Any?, span: Any?, contentType: Any?, content: ComposableLambda) {
        scope.item(key, span as (LazyGridItemSpanScope.() -> GridItemSpan)?, contentType) { content.invoke(this, currentComposer, 0) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun items(count: Int, key: Any?, span: Any?, contentType: Any?, itemContent: ComposableLambda) {
        scope.items(
            count,
            key as ((Int) -> Any)?,
            span as (LazyGridItemSpanScope.(Int) -> GridItemSpan)?,
            (contentType as ((Int) -> Any?)?) ?: { null },
        ) { index -> itemContent.invoke(this, index, currentComposer, 0) }
    }
}
