package carousel

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/** Reports each new current page of [pagerState] to the latest callback held in [latestCallback]. */
class PageChangeCollector(
    val pagerState: Any?,
    val latestList: State<*>,
    val latestCallback: State<*>,
    val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val pager = pagerState as PagerState
        snapshotFlow { pager.currentPage }.distinctUntilChanged().collect { page ->
            (latestCallback.value as (Int) -> Unit).invoke(page)
        }
    }
}

/**
 * Keeps the pager on the newest page: when the counts in [firstState] and [secondState] change,
 * it scrolls to the last page they make up (after the original's page 0).
 */
class ThresholdLauncher2(
    val scope: CoroutineScope,
    val firstState: State<*>,
    val secondState: State<*>,
    val pagerState: Any?,
    val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(effectScope: CoroutineScope) {
        val pager = pagerState as PagerState
        val total = (firstState.value as Number).toInt() + (secondState.value as Number).toInt()
        if (total > 0) {
            // Page 0 is the original image, so the newest of the edits is page [total].
            val target = total.coerceAtMost(pager.pageCount - 1).coerceAtLeast(0)
            scope.launch { pager.animateScrollToPage(target) }
        }
    }
}
