package M0

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composebridge.runComposable

/**
 * The home stack's pager (Decompose's Pager: modifier, pager state, page key, page content) in
 * compiled form, selected by [kind]: 0 is a horizontal pager that keeps the neighbouring page
 * composed while [animationsEnabled], so a swipe or an animated page change shows it at once.
 */
class n_2(private val animationsEnabled: Boolean, private val kind: Int) : Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(modifier: Any?, state: Any?, key: Any?, pageContent: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        when (kind) {
            0 -> runComposable(c) {
                HorizontalPager(
                    state = state as PagerState,
                    modifier = modifier as Modifier,
                    beyondViewportPageCount = if (animationsEnabled) 1 else 0,
                    key = key as (Int) -> Any,
                    pageContent = pageContent as @Composable PagerScope.(Int) -> Unit,
                )
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}
