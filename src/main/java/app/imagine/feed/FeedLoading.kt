package app.imagine.feed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

/** A spinner in the middle of the space the feed takes. */
@Composable
fun FeedLoadingIndicator(modifier: Modifier?) {
    Box((modifier ?: Modifier).fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/**
 * Calls [onLoadMore] when the grid shows one of its last [threshold] items; once per time the end
 * comes into reach.
 */
@Composable
fun LoadMoreEffect(gridState: LazyGridState, threshold: Int, onLoadMore: () -> Unit) {
    val latestOnLoadMore = rememberUpdatedState(onLoadMore)
    LaunchedEffect(gridState, threshold) {
        snapshotFlow {
            val info = gridState.layoutInfo
            val lastVisible = info.visibleItemsInfo.lastOrNull()?.index ?: -1
            info.totalItemsCount > 0 && lastVisible >= info.totalItemsCount - threshold
        }
            .distinctUntilChanged()
            .filter { it }
            .collect { latestOnLoadMore.value() }
    }
}
