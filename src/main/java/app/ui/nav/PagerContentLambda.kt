package app.ui.nav

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Pager used to lay out child pages. Swiping between pages is disabled
 * while [reverse] is set.
 */
class PagerContentLambda(
    val reverse: Boolean,
    val mode: Int,
) {

    @Composable
    operator fun invoke(
        pagerModifier: Modifier,
        state: PagerState,
        key: (Int) -> Any,
        content: @Composable PagerScope.(Int) -> Unit,
    ) {
        // Swipe gestures are off while reverse is set, so only scrolls driven through state move
        // the pager; key keeps page identity stable when pages move.
        HorizontalPager(
            state = state,
            modifier = pagerModifier,
            userScrollEnabled = !reverse,
            key = key,
            pageContent = content,
        )
    }
}
