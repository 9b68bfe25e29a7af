/*
 * Draws the image feed screen: a top bar, a refreshable grid of the state's templates, and a
 * dialog for a pending action. Both composables share one MutableState selection that holds a
 * container id from feedItemId. A long press in the grid writes it, the grid borders the matching
 * cell, and while it is non-null the bar offers share and close, where close clears it. Every
 * other tap leaves as an ImageFeedEvent sent to the component or to onEvent, so feed state changes
 * only through those events.
 */
package app.effects

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.content.ImageWithPrompt
import app.helpers.displayNameOrDefault
import app.imagefeed.ImageFeedComponent
import app.imagefeed.model.FeedActionCancelled
import app.imagefeed.model.FeedActionClicked
import app.imagefeed.model.FeedBackClicked
import app.imagefeed.model.FeedItemClicked
import app.imagefeed.model.FeedLoadMoreRequested
import app.imagefeed.model.FeedPendingDismissed
import app.imagefeed.model.FeedRefreshRequested
import app.imagefeed.model.ImageFeedEvent
import app.imagefeed.model.ImageFeedState
import app.imagine.feed.FeedLoadingIndicator
import app.imagine.feed.LoadMoreEffect
import app.imagine.model.ShareAction
import app.ui4.ItemSpacing
import coil3.compose.AsyncImage
import icons.AppIcons

/**
 * The image feed's top bar: back sends [FeedBackClicked]. While an item is selected (its container
 * id in [selection]) the bar offers the item's share action and a close button that
 * clears the selection.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MediaLibraryTopBar(onEvent: (ImageFeedEvent) -> Unit, selection: MutableState<String?>) {
    // Reading the value here subscribes the bar to the selection, so the actions appear and vanish
    // as it changes, and the share click captures the id drawn at that time.
    val selected = selection.value
    TopAppBar(
        title = { Text(stringResource(R.string.gen_4k)) },
        navigationIcon = {
            IconButton(onClick = { onEvent(FeedBackClicked) }) { Icon(AppIcons.Back, contentDescription = null) }
        },
        actions = {
            if (selected != null) {
                // Inside this branch `selected` is a non-null local, so the event always carries a
                // real container id together with ShareAction.
                IconButton(onClick = { onEvent(FeedActionClicked(selected, ShareAction)) }) {
                    Icon(Icons.Filled.Share, contentDescription = null)
                }
                // Clearing the shared state hides both actions and also removes the grid cell's
                // border, since both composables read it.
                IconButton(onClick = { selection.value = null }) { Icon(AppIcons.Close, contentDescription = null) }
            }
        },
    )
}

/**
 * The image feed's grid of [state]'s templates, pulled down to refresh and asking for the next
 * page near its end. A tap opens an item, a long press selects it (its container id goes to
 * [selection]); the pending action, when there is one, asks whether to stop it.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun MediaLibraryContent(component: ImageFeedComponent, selection: MutableState<String?>, state: ImageFeedState) {
    val templates = state.templates
    val items = templates.items
    val gridState = rememberLazyGridState()
    // Paging is driven by the same gridState the grid below uses, and each request goes out as
    // FeedLoadMoreRequested.
    LoadMoreEffect(gridState, 6) { component.onEvent(FeedLoadMoreRequested) }
    // The pull indicator shows only when a load runs with items already on screen; an empty list
    // that is loading shows FeedLoadingIndicator instead.
    PullToRefreshBox(
        isRefreshing = templates.isLoading && items.isNotEmpty(),
        onRefresh = { component.onEvent(FeedRefreshRequested) },
        modifier = Modifier.fillMaxSize(),
    ) {
        if (items.isEmpty()) {
            val error = templates.error
            // Order matters: an error wins over endReached, so an empty feed that failed shows its
            // message (or toString when the message is null); with neither set, the empty list is
            // taken as still loading.
            when {
                error != null -> Text(error.message ?: error.toString(), Modifier.align(Alignment.Center).padding(16.dp))
                templates.endReached -> Text(stringResource(R.string.gen_4k), Modifier.align(Alignment.Center))
                else -> FeedLoadingIndicator(null)
            }
        } else {
            LazyVerticalGrid(
                columns = GridCells.Adaptive(ItemSpacing.cellMinSize),
                modifier = Modifier.fillMaxSize(),
                state = gridState,
            ) {
                // The index is unused; cells are keyed by position only.
                itemsIndexed(items) { _, item ->
                    val id = feedItemId(item)
                    val cell = Modifier.fillMaxWidth().aspectRatio(1f).padding(1.dp)
                    // A cell is bordered when its id equals the selection; for example, an item
                    // whose imagePostId is "a1" is bordered while selection holds "a1". A tap
                    // opens the item without touching the selection.
                    Box(
                        (if (id == selection.value) cell.border(2.dp, MaterialTheme.colorScheme.primary) else cell)
                            .combinedClickable(
                                onClick = { component.onEvent(FeedItemClicked(item)) },
                                onLongClick = { selection.value = id },
                            )
                    ) {
                        // Items that are not ImageWithPrompt get a null model and no description,
                        // so their cells are drawn empty.
                        AsyncImage(
                            model = (item as? ImageWithPrompt)?.image?.displayNameOrDefault(),
                            contentDescription = (item as? ImageWithPrompt)?.prompt,
                            contentScale = ContentScale.Crop,
                            modifier = Modifier.fillMaxSize(),
                        )
                    }
                }
            }
        }
    }
    // The dialog keeps no state of its own: it stays until a new state drops pending. Confirm
    // sends FeedActionCancelled with that pending action, while dismiss or an outside tap sends
    // FeedPendingDismissed.
    val pending = state.pending
    if (pending != null) {
        AlertDialog(
            onDismissRequest = { component.onEvent(FeedPendingDismissed) },
            confirmButton = {
                TextButton(onClick = { component.onEvent(FeedActionCancelled(pending)) }) {
                    Text(stringResource(android.R.string.ok))
                }
            },
            dismissButton = {
                TextButton(onClick = { component.onEvent(FeedPendingDismissed) }) {
                    Text(stringResource(android.R.string.cancel))
                }
            },
        )
    }
}

/** The container id of a feed item: its image post's id, else its post's id, else the item itself. */
internal fun feedItemId(item: Any): String =
    (item as? ImageWithPrompt)?.let { (it.imagePostId ?: it.postId)?.value } ?: item.toString()
