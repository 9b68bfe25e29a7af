// Stands in for foundation's LazyHorizontalStaggeredGrid in compiled form under a renamed class.
package Ta

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.staggeredgrid.LazyHorizontalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composebridge.runComposable

object c_2 {
    /**
     * LazyHorizontalStaggeredGrid(rows, modifier, state, contentPadding, reverseLayout,
     * verticalArrangement, horizontalItemSpacing, flingBehavior, userScrollEnabled, overscrollEffect,
     * content) in compiled form; a null state or fling behaviour takes the grid's default.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun f(
        rows: StaggeredGridCells,
        modifier: Modifier?,
        state: LazyStaggeredGridState?,
        contentPadding: PaddingValues?,
        reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?,
        horizontalItemSpacing: Float,
        flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean,
        overscrollEffect: Any?,
        content: Function1<*, *>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = runComposable(composer) {
        // The overscrollEffect argument is never passed on, so the grid keeps its default
        // overscroll, and the changed and defaults flags are ignored, with null arguments choosing
        // the defaults instead; the library's compiled form applies all three.
        LazyHorizontalStaggeredGrid(
            rows = rows,
            modifier = modifier ?: Modifier,
            state = state ?: rememberLazyStaggeredGridState(),
            contentPadding = contentPadding ?: PaddingValues(0.dp),
            reverseLayout = reverseLayout,
            verticalArrangement = verticalArrangement ?: Arrangement.spacedBy(0.dp),
            horizontalItemSpacing = horizontalItemSpacing.dp,
            flingBehavior = flingBehavior ?: ScrollableDefaults.flingBehavior(),
            userScrollEnabled = userScrollEnabled,
            content = content as LazyStaggeredGridScope.() -> Unit,
        )
    }
}
