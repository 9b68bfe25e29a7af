package callbacks

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/** The span of a grid row; [kind] 17 (a section header), 18 (the gallery) and 19 (the templates) take the whole line. */
class SpanProvider(private val kind: Int) : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan = when (kind) {
        17, 18, 19 -> GridItemSpan(scope.maxLineSpan)
        else -> throw IllegalArgumentException("SpanProvider kind $kind")
    }
}
