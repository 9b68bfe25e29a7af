// Stands in for the renamed foundation pager state factory (rememberPagerState) and PagerState's current-page position.
package Y3

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composer
import composebridge.runComposable

object N_2 {
    /** rememberPagerState(initialPage, pageCount) in compiled form; bit 0 of [defaults] leaves initialPage out. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(initialPage: Int, pageCount: Function0<*>, composer: Composer, changed: Int, defaults: Int): PagerState {
        var result: PagerState? = null
        val first = if (defaults and 1 != 0) 0 else initialPage
        runComposable(composer) { result = rememberPagerState(first) { (pageCount() as Number).toInt() } }
        return result!!
    }
}

/** PagerState's scroll position (internal in the library): [PagerPosition.b] holds the current page. */
val PagerState.d: PagerPosition get() = PagerPosition(this)

/** A pager's scroll position as the renamed code reads it. */
class PagerPosition(private val state: PagerState) {
    /** The current page's state holder. */
    val b: PageHolder get() = PageHolder(state)
}

/** The current page of a pager, read as an Int state. */
class PageHolder(private val state: PagerState) {
    /** The current page (a snapshot read, so composition observes it). */
    fun f(): Int = state.currentPage
}
