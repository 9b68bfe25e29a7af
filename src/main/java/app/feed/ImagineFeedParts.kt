package app.feed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.R
import app.grok.media.FeatureConfig
import app.grok.media.GalleryPhoto
import data.FeedLoadState
import gallery.GalleryState
import imagine.PromptText
import kotlinx.coroutines.CoroutineScope
import permissions.PhotoPermissionState
import results.LoadResult
import shared.FeedSettings
import state.FeedState
import theme.AppScope

/** What the image feed's prompt screen reports to its host. */
sealed interface ImagineFeedEvent {
    /** The feed entry at [index] came into view (negative for the rows above the entries). */
    data class ItemVisible(val index: Int) : ImagineFeedEvent

    /** The grid's end is near: the next page of the feed is wanted. */
    data object LoadMore : ImagineFeedEvent

    /** The user pulled the feed down to reload it. */
    data object Refresh : ImagineFeedEvent
}

/**
 * The loaded image feed inside the prompt screen's refresh box: the feed grid of
 * [PullRefreshContent] on [listState], with the gallery row of the local [photos] and the
 * [templates] row as [sharedAnimationScope] switches them on, then the sections of [loadState].
 * The grid's own events (taps on items, photos and templates) go to [onEvent] too, which is why
 * the host's callback takes any event. [selectedItem] holds the selected image. The grid marks no
 * section as selected ([prompt] is the prompt bar's, and [photoPermissionState],
 * [imagineConfig] are read by the screen before the photos and rows reach here).
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
@Composable
internal fun ImagineFeedContent(
    state: FeedState?,
    paddingValues: PaddingValues,
    listState: LazyGridState,
    imagineConfig: FeatureConfig,
    photos: List<GalleryPhoto>,
    photoPermissionState: PhotoPermissionState,
    onEvent: (ImagineFeedEvent) -> Unit,
    onPhotosReselected: () -> Unit,
    templates: List<Any>,
    loadState: FeedLoadState,
    sharedAnimationScope: FeedSettings,
    prompt: PromptText?,
    selectedItem: MutableState<Any?>,
) {
    val scope = state ?: remember { object : AppScope {} }
    val scrollHandle = rememberNestedScrollInteropConnection()
    val galleryState = remember(photos) { GalleryState(photos) }
    PullRefreshContent(
        scrollHandle, paddingValues, listState, sharedAnimationScope, photos, galleryState,
        onEvent as (Any?) -> Unit, onPhotosReselected, templates, loadState as LoadResult, scope, null, selectedItem,
    ).invoke(null, currentComposer, 0)
}

/**
 * The prompt pill over the feed: [label] and the prompt [text]; a tap calls [onClick], its
 * dismiss button [onDismiss]. [onShown] hears the text once when the pill first shows.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun PromptPill(
    label: String,
    text: String,
    feedState: FeedState?,
    onDismiss: () -> Unit,
    onShown: (Any) -> Unit,
    onClick: () -> Unit,
) {
    LaunchedEffect(text) { onShown(text) }
    Surface(shape = MaterialTheme.shapes.extraLarge, tonalElevation = 2.dp, modifier = Modifier.clickable(onClick = onClick)) {
        Row(Modifier.padding(start = 16.dp, end = 4.dp)) {
            Text(label, fontWeight = FontWeight.Bold, modifier = Modifier.padding(vertical = 12.dp))
            Text(text, maxLines = 1, modifier = Modifier.padding(start = 8.dp, top = 12.dp, bottom = 12.dp).weight(1f, fill = false))
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.feed_prompt_pill_dismiss)) }
        }
    }
}

/**
 * On each new load [state]: when the feed gained sections since the last load (and had some
 * before), scrolls to the newest section's prompt, counting [headerCount] rows above the
 * sections; [loadCount] keeps the number of sections between loads (see [ScrollToLatestCoroutine]).
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun restoreScrollPosition(
    state: FeedLoadState,
    scope: CoroutineScope,
    loadCount: MutableIntState,
    listState: LazyGridState,
    headerCount: Int,
) {
    val result = state as? LoadResult ?: return
    val body = ScrollToLatestCoroutine(result, scope, loadCount, listState, headerCount, null) as suspend CoroutineScope.() -> Unit
    scope.body()
}

/** Reports to [onIndex] the index of each grid item as it comes into view; returns only when cancelled. */
internal suspend fun collectVisibleItems(listState: LazyGridState, onIndex: (Int) -> Unit) {
    var shown = emptySet<Int>()
    snapshotFlow { listState.layoutInfo.visibleItemsInfo.map { it.index }.toSet() }.collect { visible ->
        for (index in visible.sorted()) {
            if (index !in shown) onIndex(index)
        }
        shown = visible
    }
}
