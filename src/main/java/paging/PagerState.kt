// A pager's state, one of its pages and a snapshot of both with the visible range.
package paging

import androidx.compose.runtime.State
import support.RangeSelection

/** A page of a pager. */
class PageInfo(val index: Int)

/** A pager's layout: its visible range of pages (an IntRange). */
class PagerLayout(val visibleRange: State<Any?>)

class PagerState(val layout: PagerLayout)

/** [pager] at [page], with the [selection] of visible pages at the time. */
class PagerSnapshot(val pager: PagerState, val page: PageInfo, val selection: RangeSelection)
