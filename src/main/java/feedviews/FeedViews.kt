package feedviews

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.imagine.feed.LoadMoreEffect
import composebridge.runComposable

/** The feed's own views for code in compiled-Compose form. */
object FeedViews {
    /** The feed before anything was asked for: the empty space the feed takes. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun emptyState(modifier: Modifier?, composer: Composer, changed: Int) {
        runComposable(composer) { Box((modifier ?: Modifier).fillMaxSize()) }
    }

    /** Calls [onLoadMore] when the grid shows one of its last [threshold] items (see LoadMoreEffect). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun gridOverlay(gridState: LazyGridState, threshold: Int, onLoadMore: () -> Any?, composer: Composer, changed: Int) {
        runComposable(composer) { LoadMoreEffect(gridState, threshold) { onLoadMore() } }
    }
}
