// Stands in for Compose foundation's LazyListScope and its implementation under renamed names: the item calls, taking compiled composable lambdas.
package list

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * The content block's receiver of a lazy list, as compiled code calls it: [content] is a composable
 * lambda over LazyItemScope. A LazyListScope is handed over with [asListScope].
 */
interface ListScope {
    /** LazyListScope.item(key, contentType, content). */
    fun item(key: Any?, contentType: Any?, content: ComposableLambda)

    companion object {
        /** item(key, content) with defaults: bit 0 of [defaults] leaves the key out, bit 1 the content type. */
        @JvmStatic
        fun item(scope: ListScope, key: Any?, content: ComposableLambda, defaults: Int) {
            scope.item(if (defaults and 1 != 0) null else key, null, content)
        }
    }
}

/** The [ListScope] over a LazyListScope, with the indexed items call. */
class ListScopeImpl(private val scope: LazyListScope) : ListScope {
    override fun item(key: Any?, contentType: Any?, content: ComposableLambda) {
        scope.item(key, contentType) { content.invoke(this, currentComposer, 0) }
    }

    /** LazyListScope.items(count, key, contentType, itemContent); [itemContent] over LazyItemScope and the index. */
    @Suppress("UNCHECKED_CAST")
    fun items(count: Int, key: Any?, contentType: Any?, itemContent: ComposableLambda) {
        scope.items(count, key as ((Int) -> Any)?, (contentType as ((Int) -> Any?)?) ?: { null }) { index ->
            itemContent.invoke(this, index, currentComposer, 0)
        }
    }
}

/** The [ListScope] over this LazyListScope. */
fun LazyListScope.asListScope(): ListScope = ListScopeImpl(this)
