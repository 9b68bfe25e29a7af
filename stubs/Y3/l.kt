// Stands in for foundation's file-private PagerBringIntoViewSpec under its renamed name (bring-into-view scrolls of a pager move by whole pages).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Y3

import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.pager.PagerState
import kotlin.math.abs

class l(val pagerState: PagerState, val defaultBringIntoViewSpec: BringIntoViewSpec) : BringIntoViewSpec {

    override fun calculateScrollDistance(offset: Float, size: Float, containerSize: Float): Float {
        val proposedOffsetMove = defaultBringIntoViewSpec.calculateScrollDistance(offset, size, containerSize)
        val isItemOutsideBounds = if (offset > 0) offset + size > containerSize else offset + size <= 0
        return if (abs(proposedOffsetMove) != 0f && isItemOutsideBounds) {
            overrideProposedOffsetMove(proposedOffsetMove)
        } else if (abs(pagerState.firstVisiblePageOffset) < 1e-6) {
            0f
        } else {
            // Settle back on the page boundary nearest to the direction of the last scroll.
            val reversedFirstPageScroll = pagerState.firstVisiblePageOffset * -1f
            val target = if (pagerState.lastScrolledForward) {
                reversedFirstPageScroll + pagerState.pageSizeWithSpacing
            } else {
                reversedFirstPageScroll
            }
            target.coerceIn(-containerSize, containerSize)
        }
    }

    /** Moves from the first page's start by whole pages until the proposed move is covered. */
    private fun overrideProposedOffsetMove(proposedOffsetMove: Float): Float {
        var correctedOffset = pagerState.firstVisiblePageOffset * -1f
        while (proposedOffsetMove > 0f && correctedOffset < proposedOffsetMove) {
            correctedOffset += pagerState.pageSizeWithSpacing
        }
        while (proposedOffsetMove < 0f && correctedOffset > proposedOffsetMove) {
            correctedOffset -= pagerState.pageSizeWithSpacing
        }
        return correctedOffset
    }
}
