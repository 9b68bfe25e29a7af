// Stands in for Compose foundation's internal pager scroll position (PagerState's scrollPosition) under renamed names.
package pager

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/** The pager's scroll position: its current page, observable. */
class PagePosition(initialPage: Int = 0) {
    @JvmField val currentPage: MutableIntState = mutableIntStateOf(initialPage)
}

/** A pager's state, read through its scroll position. */
class PageState(@JvmField val position: PagePosition = PagePosition())
