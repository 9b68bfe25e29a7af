// Stands in for foundation's file-private PagerWrapperFlingBehavior under its renamed name (a fling of the pager through its snapping behaviour, telling the pager its target page).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Y3

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.pager.PagerState
import kotlin.math.abs
import kotlin.math.roundToInt

class P(val originalFlingBehavior: TargetedFlingBehavior, val pagerState: PagerState) : FlingBehavior {
    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
        val scope: ScrollScope = this
        val resultVelocity = with(originalFlingBehavior) {
            performFling(initialVelocity) { remainingScrollOffset ->
                val flingPageDisplacement = if (pagerState.pageSizeWithSpacing != 0) {
                    remainingScrollOffset / pagerState.pageSizeWithSpacing
                } else {
                    0f
                }
                val targetPage = flingPageDisplacement.roundToInt() + pagerState.currentPage
                with(pagerState) { scope.updateTargetPage(targetPage) }
            }
        }
        // The fling has ended: snap away a rounding remainder.
        if (pagerState.currentPageOffsetFraction != 0f && abs(pagerState.currentPageOffsetFraction) < 1e-3) {
            pagerState.requestScrollToPage(pagerState.currentPage)
        }
        return resultVelocity
    }
}
