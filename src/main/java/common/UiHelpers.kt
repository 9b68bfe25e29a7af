/*
 * Both helpers run their Compose calls inside the passed composer through runComposable or
 * composeResult. lazyColumn turns null arguments into library defaults and uses the defaults mask
 * to override two flags. combineInsets resolves both paddings against the current layout direction
 * and adds them side by side. The theme accessors come from the ThemeAccessors base class.
 */
package common

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import composebridge.runComposable
import composeui.composeResult
import theme.ThemeAccessors

/**
 * The UI helpers that compiled-form screens call: the theme (colors, typography, shapes) and a
 * modifier's materialized form from [ThemeAccessors], a lazy column and the sum of two paddings.
 */
object UiHelpers : ThemeAccessors() {
    /** LazyColumn; a null [contentPadding] means none, bits 8 and 128 of [defaults] take reverseLayout and userScrollEnabled at their defaults. */
    @JvmStatic
    fun lazyColumn(
        modifier: Modifier?, state: LazyListState, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, overscrollEffect: Any?,
        content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) = runComposable(composer) {
        // Setting bit 8 forces false whatever reverseLayout holds, so defaults 8 with
        // reverseLayout true gives false. This value must be settled before the arrangement,
        // because a reversed list defaults to stacking from the bottom.
        val reverse = if ((defaults and 8) != 0) false else reverseLayout
        // content is cast to a LazyListScope receiver lambda without a check. A function of
        // another shape fails only when LazyColumn invokes it.
        @Suppress("UNCHECKED_CAST")
        LazyColumn(
            modifier ?: Modifier, state, contentPadding ?: PaddingValues(), reverse,
            verticalArrangement ?: if (reverse) Arrangement.Bottom else Arrangement.Top,
            horizontalAlignment ?: Alignment.Start,
            flingBehavior ?: ScrollableDefaults.flingBehavior(),
            if ((defaults and 128) != 0) true else userScrollEnabled,
            content = content as LazyListScope.() -> Unit,
        )
    }

    /** [first] plus [second], side by side. */
    @JvmStatic
    fun combineInsets(first: PaddingValues, second: PaddingValues, composer: Composer): PaddingValues =
        composeResult(composer) {
            // Start and end map to left or right by layout direction, so both paddings are
            // resolved against the same current direction, with start on the right in RTL.
            val direction = LocalLayoutDirection.current
            // Each side is added on its own, so a start of 8dp plus 16dp gives 24dp, and top and
            // bottom likewise.
            PaddingValues(
                start = first.calculateStartPadding(direction) + second.calculateStartPadding(direction),
                top = first.calculateTopPadding() + second.calculateTopPadding(),
                end = first.calculateEndPadding(direction) + second.calculateEndPadding(direction),
                bottom = first.calculateBottomPadding() + second.calculateBottomPadding(),
            )
        }
}
