/*
 * Fills a lazy grid according to which media content state it is given: a square cell for each
 * item, or a single row spanning the full line width for the failed and empty states. The
 * callbacks and the selection arrive with erased types and are cast once on each call. Taps, long
 * presses and the refresh button write to them from inside the grid's item lambdas, which run
 * later, when the grid composes its cells.
 */
package app.dispatch

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.content.ImageWithPrompt
import app.helpers.displayNameOrDefault
import app.imagefeed.model.MediaLibraryItem
import app.imagefeed.model.RefreshRequested
import coil3.compose.AsyncImage
import mediacontent.MediaContentEmpty
import mediacontent.MediaContentFailed
import mediacontent.MediaContentItems
import mediacontent.MediaContentState

/**
 * The content of the media library's grid ([kind] 2, the only kind the tree builds): a cell for
 * each of [content]'s items (a tap sends the item to [onItemAction], a long press marks it in
 * [selection]), or one full-width row with the note of an empty library, or with the failure and a
 * button that asks [onEvent] for a refresh.
 */
class KvImpl(
    private val content: MediaContentState,
    private val onItemAction: Function1<*, *>,
    private val onEvent: Function1<*, *>,
    private val selection: MutableState<*>,
    private val kind: Int,
) : (LazyGridScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(scope: LazyGridScope) {
        // These casts are unchecked, so an argument type that doesn't fit only fails once a tap or
        // the refresh button calls the function.
        val onItem = onItemAction as (Any?) -> Any?
        val send = onEvent as (Any?) -> Any?
        val selected = selection as MutableState<Any?>
        // A state other than the three handled here adds nothing to the grid.
        when (val shown = content) {
            is MediaContentItems -> scope.itemsIndexed(shown.items) { _, item ->
                val cell = Modifier.fillMaxWidth().aspectRatio(1f).padding(1.dp)
                // An item is either a library entry, whose media is unwrapped, or the image
                // itself. For anything else media is null and the image loads with a null model.
                val media = (item as? MediaLibraryItem)?.media ?: item as? ImageWithPrompt
                // Selection goes by equality with the stored value. Every cell equal to it gets a
                // 2 dp primary border, and a long press on another cell moves the border there.
                Box(
                    (if (selected.value == item) cell.border(2.dp, MaterialTheme.colorScheme.primary) else cell)
                        .combinedClickable(
                            onClick = { onItem(item) },
                            onLongClick = { selected.value = item },
                        )
                ) {
                    // Crop fills the square cell, trimming the image's longer side.
                    AsyncImage(
                        model = media?.image?.displayNameOrDefault(),
                        contentDescription = media?.prompt,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.fillMaxSize(),
                    )
                }
            }
            is MediaContentFailed -> scope.item(span = { GridItemSpan(maxLineSpan) }) {
                Column(Modifier.padding(16.dp)) {
                    // Without an error message, the library title string is shown instead.
                    Text(shown.error?.message ?: stringResource(R.string.media_library_title))
                    // A tap only sends the refresh event; the shown state changes only when new
                    // content arrives.
                    TextButton(onClick = { send(RefreshRequested) }) { Text(stringResource(android.R.string.ok)) }
                }
            }
            // maxLineSpan makes this single item take the whole row, whatever the column count.
            MediaContentEmpty -> scope.item(span = { GridItemSpan(maxLineSpan) }) {
                Text(stringResource(R.string.media_library_empty), Modifier.padding(16.dp))
            }
            else -> Unit
        }
    }
}
