package components

import app.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** The image feed's view when its sections failed to load: a centred message ([error]'s, if it has one). */
@Composable
fun FeedErrorContent(error: Throwable?) {
    Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
        Text(error?.message ?: stringResource(R.string.feed_load_failed), textAlign = TextAlign.Center)
    }
}

/** Calls [onLoadMore] when the grid shows one of its last [threshold] items: the feed's load-more effect. */
@Composable
fun LoadMoreEffect(listState: LazyGridState, threshold: Int, onLoadMore: () -> Unit) =
    app.imagine.feed.LoadMoreEffect(listState, threshold, onLoadMore)
