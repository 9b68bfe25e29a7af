package kit

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import composebridge.runComposable
import androidx.compose.ui.text.TextStyle
import theme.AppTypography
import theme.ColorScheme
import theme.ThemeAccessors

/** The app's theme values for code that passes its composer by hand. */
object UiKit : ThemeAccessors() {
    /** The current color palette. */
    fun colorPalette(composer: Composer): ColorScheme = colors(composer)

    /**
     * LazyColumn in its compiled form: arguments by position, [defaults] marks those left to their
     * defaults (3 reverse layout, 4 arrangement, 5 alignment, 6 fling, 7 user scrolling).
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun lazyColumn(
        modifier: Modifier?, state: LazyListState, contentPadding: PaddingValues, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, overscrollEffect: Any?,
        content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) = runComposable(composer) {
        val reverse = if ((defaults and 8) != 0) false else reverseLayout
        LazyColumn(
            modifier ?: Modifier, state, contentPadding, reverse,
            verticalArrangement ?: if (reverse) Arrangement.Bottom else Arrangement.Top,
            horizontalAlignment ?: Alignment.Start,
            flingBehavior ?: ScrollableDefaults.flingBehavior(),
            if ((defaults and 128) != 0) true else userScrollEnabled,
            content = content as LazyListScope.() -> Unit,
        )
    }
}

/** The style of text buttons' labels. */
val AppTypography.buttonLabel: TextStyle
    get() = label
