// Stands in for a merged class of Compose helpers under a renamed name: the modifier
// materialization of compiled layouts (P), LazyColumn in compiled form (f), dagger's provides check (k) and
// the app theme's current colors (D) and text styles (I).
package B9

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp
import composebridge.runComposable

object i_2 {
    /** The sum of two paddings, side by side, in the current layout direction (a composable in compiled form). */
    @JvmStatic
    fun S(first: PaddingValues, second: PaddingValues, composer: Composer): PaddingValues {
        val direction = composer.consume(androidx.compose.ui.platform.LocalLayoutDirection)
        return PaddingValues.Absolute(
            left = first.calculateLeftPadding(direction) + second.calculateLeftPadding(direction),
            top = first.calculateTopPadding() + second.calculateTopPadding(),
            right = first.calculateRightPadding(direction) + second.calculateRightPadding(direction),
            bottom = first.calculateBottomPadding() + second.calculateBottomPadding(),
        )
    }

    /** dagger.internal.Preconditions.checkNotNullFromProvides: [value], or a NullPointerException with [message]. */
    @JvmStatic
    fun <T : Any> k(value: T?, message: String): T = dagger.internal.Preconditions.checkNotNull(value, message)!!

    /** The current theme colors: the provided ones, or those built for the current theme key. */
    @JvmStatic
    fun D(composer: Composer): theme.ColorScheme = theme.AppTheme.colors(composer)

    /** The current theme text styles: the provided ones, or those built for the current theme key. */
    @JvmStatic
    fun I(composer: Composer): theme.AppTypography = theme.AppTheme.typography(composer)

    /** The modifier with its composed parts resolved in [composer] (materializeModifier); null is the empty one. */
    @JvmStatic
    fun P(modifier: Modifier?, composer: Composer): Modifier = composer.materialize(modifier ?: Modifier)

    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
     * flingBehavior, userScrollEnabled, overscrollEffect, content) in compiled form; bit n of [defaults]
     * leaves parameter n out. The foundation version on the class path has no overscrollEffect
     * parameter: the default overscroll is used.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun f(
        modifier: Modifier?,
        state: LazyListState?,
        contentPadding: PaddingValues?,
        reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?,
        horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean,
        overscrollEffect: Any?,
        content: Function1<*, *>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        fun left(bit: Int) = defaults and (1 shl bit) != 0
        val listContent = content as (LazyListScope) -> Unit
        runComposable(composer) {
            val reverse = if (left(3)) false else reverseLayout
            LazyColumn(
                modifier = if (left(0) || modifier == null) Modifier else modifier,
                state = if (left(1) || state == null) rememberLazyListState() else state,
                contentPadding = if (left(2) || contentPadding == null) PaddingValues(0.dp) else contentPadding,
                reverseLayout = reverse,
                verticalArrangement = if (left(4) || verticalArrangement == null) {
                    if (!reverse) Arrangement.Top else Arrangement.Bottom
                } else verticalArrangement,
                horizontalAlignment = if (left(5) || horizontalAlignment == null) Alignment.Start else horizontalAlignment,
                flingBehavior = if (left(6) || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior,
                userScrollEnabled = if (left(7)) true else userScrollEnabled,
            ) { listContent(this) }
        }
    }

    /**
     * HorizontalPager(state, modifier, contentPadding, pageSize, beyondViewportPageCount, pageSpacing,
     * verticalAlignment, flingBehavior, userScrollEnabled, reverseLayout, key, pageNestedScrollConnection,
     * snapPosition, overscrollEffect, pageContent) in compiled form; bit n of [defaults] leaves parameter n out.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(
        state: PagerState,
        modifier: Modifier?,
        contentPadding: PaddingValues?,
        pageSize: PageSize?,
        beyondViewportPageCount: Int,
        pageSpacing: Float,
        verticalAlignment: Alignment.Vertical?,
        flingBehavior: TargetedFlingBehavior?,
        userScrollEnabled: Boolean,
        reverseLayout: Boolean,
        key: Function1<*, *>?,
        pageNestedScrollConnection: NestedScrollConnection?,
        snapPosition: SnapPosition?,
        overscrollEffect: OverscrollEffect?,
        pageContent: Any,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        fun left(bit: Int) = defaults and (1 shl bit) != 0
        // A composable lambda is many function types at once, so a cast to one arity fails: call it as itself.
        val content: (PagerScope, Int, Composer, Int) -> Unit = if (pageContent is ComposableLambda) {
            { scope, page, c, flags -> pageContent.invoke(scope, page, c, flags) }
        } else pageContent as (PagerScope, Int, Composer, Int) -> Unit
        runComposable(composer) {
            val connection = if (left(11) || pageNestedScrollConnection == null) {
                PagerDefaults.pageNestedScrollConnection(state, androidx.compose.foundation.gestures.Orientation.Horizontal)
            } else pageNestedScrollConnection
            HorizontalPager(
                state = state,
                modifier = if (left(1) || modifier == null) Modifier else modifier,
                contentPadding = if (left(2) || contentPadding == null) PaddingValues(0.dp) else contentPadding,
                pageSize = if (left(3) || pageSize == null) PageSize.Fill else pageSize,
                beyondViewportPageCount = if (left(4)) PagerDefaults.BeyondViewportPageCount else beyondViewportPageCount,
                pageSpacing = if (left(5)) 0.dp else pageSpacing.dp,
                verticalAlignment = if (left(6) || verticalAlignment == null) Alignment.CenterVertically else verticalAlignment,
                flingBehavior = if (left(7) || flingBehavior == null) PagerDefaults.flingBehavior(state) else flingBehavior,
                userScrollEnabled = if (left(8)) true else userScrollEnabled,
                reverseLayout = if (left(9)) false else reverseLayout,
                key = if (left(10)) null else key as ((Int) -> Any)?,
                pageNestedScrollConnection = connection,
                snapPosition = if (left(12) || snapPosition == null) SnapPosition.Start else snapPosition,
                overscrollEffect = if (left(13)) androidx.compose.foundation.rememberOverscrollEffect() else overscrollEffect,
            ) { page -> content(this, page, currentComposer, 0) }
        }
    }
}
