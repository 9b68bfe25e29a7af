// Stands in for the renamed foundation pager helpers (a page scroll on a PagerState).
package Y3

import androidx.compose.foundation.pager.PagerState

object J_2 {
    /** Animates [state] to [page]. */
    @JvmStatic
    suspend fun g(state: PagerState, page: Int) {
        state.animateScrollToPage(page)
    }
}
