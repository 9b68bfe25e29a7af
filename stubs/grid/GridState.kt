// Stand-in for renamed Compose foundation names: the lazy grid's state, its layout info and its scroll call.
package grid

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo
import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias GridState = LazyGridState

/** LazyGridState.scrollToItem(index) in compiled form: returns COROUTINE_SUSPENDED or the result. */
fun LazyGridState.Companion.scrollTo(state: LazyGridState, index: Int, continuation: Continuation<Unit>): Any? {
    val block: suspend () -> Unit = { state.scrollToItem(index) }
    return block.startCoroutineUninterceptedOrReturn(continuation)
}

/** LazyGridState.layoutInfo. */
fun LazyGridState.layoutInfo(): LazyGridLayoutInfo = layoutInfo

/** LazyGridLayoutInfo.visibleItemsInfo. */
val LazyGridLayoutInfo.visibleItems: List<LazyGridItemInfo>
    get() = visibleItemsInfo
