// Grid spans of the catalog grid (ContentLambda2 kind 0).
package common

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/** The span of a grid item; [kind] 25 (the catalog grid's header) takes the whole line. */
class SpanProvider(private val kind: Int) : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan = when (kind) {
        25 -> GridItemSpan(scope.maxLineSpan)
        else -> throw IllegalArgumentException("SpanProvider kind $kind")
    }
}
