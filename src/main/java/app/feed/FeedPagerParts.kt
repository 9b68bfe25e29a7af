package app.feed

import pager.PagerState

/** The pager's position as the feed's pages read it: [currentPage] of [state]. */
class FeedPagerPosition(private val state: PagerState) {
    val currentPage: FeedCurrentPage get() = FeedCurrentPage(state)
}

/** The page that [state] settles on now. */
class FeedCurrentPage(private val state: PagerState) {
    fun currentValue(): Int = state.currentPage
}

/** The scroll position of a media pager, read by the feed's page content. */
val PagerState.scrollPosition: FeedPagerPosition get() = FeedPagerPosition(this)
