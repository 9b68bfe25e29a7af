package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.imagine.feed.FeedLoadingIndicator
import composebridge.runComposable

/** The media library's widgets for code in compiled-Compose form. */
object MediaWidgets {
    /** The loading spinner in the middle of the screen. */
    @JvmStatic
    fun LoadingIndicator(modifier: Modifier?, composer: Composer, changed: Int) {
        runComposable(composer) { FeedLoadingIndicator(modifier) }
    }

    /** Calls [onLoadMore] when the grid shows one of its last [threshold] items. */
    @JvmStatic
    fun LoadMoreEffect(gridState: LazyGridState, threshold: Int, onLoadMore: () -> Unit, composer: Composer, changed: Int) {
        runComposable(composer) { app.imagine.feed.LoadMoreEffect(gridState, threshold, onLoadMore) }
    }

    /** A bottom sheet with one row per share destination; a tap picks it. */
    @JvmStatic
    fun ShareSheet(
        destinations: List<Any>,
        selection: Any?,
        onSelect: (Any?) -> Unit,
        onDismiss: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        runComposable(composer) {
            ModalBottomSheet(onDismissRequest = onDismiss) {
                destinations.forEach { destination ->
                    Text(
                        destination.toString(),
                        Modifier.fillMaxWidth().clickable { onSelect(destination) }.padding(16.dp),
                    )
                }
            }
        }
    }
}
