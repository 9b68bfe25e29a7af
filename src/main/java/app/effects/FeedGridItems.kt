package app.effects

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.actions.ActionRequirementUiState
import app.grok.media.ItemAnchor
import app.grok.session.SessionState
import coil3.compose.AsyncImage
import imagegen.ui.FeedEvent
import kotlinx.coroutines.launch
import androidx.compose.runtime.rememberCoroutineScope

/**
 * The feed's cells: [content] across the full width first, then one square cell per item of a
 * ready feed, showing its image. A tap selects the item and opens it, a long press goes to
 * [onLongClick]; the item of the running generation [holder] shows its progress.
 */
@OptIn(ExperimentalFoundationApi::class)
internal fun LazyGridScope.feedItems(
    feed: ActionRequirementUiState,
    onSelect: (ItemAnchor) -> Unit,
    holder: SessionState,
    onLongClick: (ItemAnchor) -> Unit,
    onClick: (ItemAnchor) -> Unit,
    content: @Composable () -> Unit,
) {
    item(span = { GridItemSpan(maxLineSpan) }) { content() }
    val entries = (feed as? ActionRequirementUiState.Ready)?.items.orEmpty().filterIsInstance<ItemAnchor>()
    items(entries, key = { it.uuid }) { entry ->
        Box(
            Modifier.fillMaxWidth().aspectRatio(1f).padding(1.dp).combinedClickable(
                onClick = {
                    onSelect(entry)
                    onClick(entry)
                },
                onLongClick = { onLongClick(entry) },
            )
        ) {
            AsyncImage(
                model = entry.imageUrl,
                contentDescription = entry.customPrompt,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxWidth().aspectRatio(1f),
            )
            if (entry.uuid == holder.uuid) {
                LinearProgressIndicator(
                    progress = { holder.progress },
                    modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter),
                )
            }
        }
    }
}

/** The feed hint: one button that scrolls the grid back to its top and forgets the selected item. */
@Composable
internal fun FeedHintContent(
    gridState: LazyGridState,
    onFeedback: (FeedEvent) -> Unit,
    state: ActionRequirementUiState,
    onAction: (Any) -> Unit,
    selectedItem: MutableState<Any?>,
) {
    val scope = rememberCoroutineScope()
    TextButton(onClick = {
        selectedItem.value = null
        scope.launch { gridState.animateScrollToItem(0) }
    }) {
        Text(stringResource(android.R.string.ok))
    }
}

/** The feed component's effects for its screen: its outputs. */
internal val app.imagefeed.ImageFeedComponent.effects: kotlinx.coroutines.flow.Flow<Any>
    get() = outputs
