// Stands in for Compose foundation's LazyVerticalGrid under a renamed name.
package lazygrid

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composebridge.runComposable
import grid.GridScope
import grid.asGridScope

/**
 * changed and changed1 are never read, so the call gets no change bits to skip on. Only defaults
 * decides which parameters fall back to the library's defaults.
 */
object VerticalGrid {
    /**
     * LazyVerticalGrid(columns, modifier, state, contentPadding, reverseLayout, verticalArrangement,
     * horizontalArrangement, flingBehavior, userScrollEnabled, overscrollEffect, content) in compiled
     * form: bit i of [defaults] set means parameter i takes the library's default. [content] is the
     * grid's content block over GridScope.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun grid(
        columns: GridCells,
        modifier: Modifier?,
        state: LazyGridState?,
        contentPadding: PaddingValues?,
        reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?,
        horizontalArrangement: Arrangement.Horizontal?,
        flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean,
        overscrollEffect: OverscrollEffect?,
        content: Function1<*, *>,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        val block = content as (GridScope) -> Unit
        fun isDefault(index: Int) = (defaults shr index) and 1 != 0
        runComposable(composer) {
            val reverse = if (isDefault(4)) false else reverseLayout
            // With bit 1 of defaults clear, a null modifier still gives the empty Modifier. The
            // library's non-null modifier parameter would not accept null.
            LazyVerticalGrid(
                columns,
                if (isDefault(1)) Modifier else modifier ?: Modifier,
                if (isDefault(2)) rememberLazyGridState() else state!!,
                if (isDefault(3)) PaddingValues(0.dp) else contentPadding!!,
                reverse,
                if (isDefault(5)) (if (!reverse) Arrangement.Top else Arrangement.Bottom) else verticalArrangement!!,
                if (isDefault(6)) Arrangement.Start else horizontalArrangement!!,
                if (isDefault(7)) ScrollableDefaults.flingBehavior() else flingBehavior!!,
                if (isDefault(8)) true else userScrollEnabled,
                if (isDefault(9)) rememberOverscrollEffect() else overscrollEffect,
            ) { block(asGridScope()) }
        }
    }
}
