// Stands in for foundation's internal PagerWrapperFlingBehavior under its renamed name (a fling of the pager through its snapping behaviour).
package Y3

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.pager.PagerState

class P(val originalFlingBehavior: TargetedFlingBehavior, val pagerState: PagerState) : FlingBehavior {
    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float =
        with(originalFlingBehavior) { performFling(initialVelocity) {} }
}
