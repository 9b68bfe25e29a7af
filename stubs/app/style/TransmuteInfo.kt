// Stands in for Compose foundation's PagerState factory under a renamed name.
package app.style

import androidx.compose.foundation.pager.PagerState

fun TransmuteInfo(currentPage: Int, currentPageOffsetFraction: Float, pageCount: () -> Int): PagerState =
    PagerState(currentPage, currentPageOffsetFraction, pageCount)
