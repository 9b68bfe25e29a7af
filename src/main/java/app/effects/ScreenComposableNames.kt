package app.effects

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.actions.ActionRequirementUiState
import app.grok.media.EntryOrigin
import imagegen.ui.FeedEvent
import mediacontent.MediaContentEmpty
import mediacontent.MediaContentFailed
import mediacontent.MediaContentItems
import mediacontent.MediaContentLoading
import mediacontent.MediaContentState
import app.effects.ConditionalHeader as writtenConditionalHeader
import app.effects.CurrentLocationSection as writtenCurrentLocationSection
import app.effects.DismissableBanner as writtenDismissableBanner
import app.effects.ErrorStateSection as writtenErrorStateSection

/**
 * The image feed screen's composables of ScreenComposables.kt under the name that their restart
 * blocks and renderers call them by (`ScreenComposables.X`, from Java with the composer and the
 * changed flags last); each is the written composable of the same name.
 */
object ScreenComposables {
    /** [writtenDismissableBanner]; Java passes the height as the Dp's float value. */
    @JvmStatic
    @Composable
    fun DismissableBanner(onDismiss: () -> Unit, height: Float) = writtenDismissableBanner(onDismiss, height.dp)

    /** [writtenConditionalHeader]: the entry-origin dialog while an origin is pending. */
    @JvmStatic
    @Composable
    fun ConditionalHeader(entry: EntryOrigin?, onClick: (Any) -> Unit) = writtenConditionalHeader(entry, onClick)

    /** [app.effects.FilteredContentPanel]: the feed grid over [gridState], [feed] and [holder]. */
    @JvmStatic
    @Composable
    fun FilteredContentPanel(
        gridState: androidx.compose.foundation.lazy.grid.LazyGridState, onSelect: (app.grok.media.ItemAnchor) -> Unit,
        feed: ActionRequirementUiState, holder: app.grok.session.SessionState, onClick: (app.grok.media.ItemAnchor) -> Unit,
        onLongClick: (app.grok.media.ItemAnchor) -> Unit, content: @Composable () -> Unit,
    ) = app.effects.FilteredContentPanel(gridState, onSelect, feed, holder, onClick, onLongClick, content)

    /** [writtenCurrentLocationSection]: the section header that reports its height. */
    @JvmStatic
    @Composable
    fun CurrentLocationSection(onHeightChanged: (Dp) -> Unit) = writtenCurrentLocationSection(onHeightChanged)

    /**
     * [writtenErrorStateSection]: the feed grid with its hint, over [state] read as the feed's
     * loading state (the media library's grid and this section restart through one block).
     */
    @JvmStatic
    @Composable
    fun ErrorStateSection(state: MediaContentState, onAction: (Any) -> Unit, onFeedback: (FeedEvent) -> Unit) =
        writtenErrorStateSection(state.toFeedState(), onAction, onFeedback)

    private fun MediaContentState.toFeedState(): ActionRequirementUiState = when (this) {
        MediaContentLoading -> ActionRequirementUiState.Loading
        is MediaContentItems -> if (items.isEmpty()) ActionRequirementUiState.Empty else ActionRequirementUiState.Ready(items)
        is MediaContentFailed -> ActionRequirementUiState.Error(error)
        MediaContentEmpty -> ActionRequirementUiState.Empty
    }

    /**
     * The other kind of the media library's pull-to-refresh content ([PullRefreshContent] with a
     * kind other than 0), in compiled form: the library's grid of [content] on [gridState] as
     * [app.dispatch.KvImpl] kind 2 fills it (a tap sends the item to [onItemAction], a failure's
     * button asks [onEvent] for a refresh), the long-pressed item marked in a selection of its own.
     * Nothing in the tree shows what the selected post, the layout callback and the result forwarder
     * do here, so they are taken and not used.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Content(
        gridState: androidx.compose.foundation.lazy.grid.LazyGridState,
        onItemAction: Function1<*, *>,
        content: MediaContentState,
        selectedPost: app.content.MediaPostId?,
        onLayout: Function1<*, *>,
        onEvent: Function1<*, *>,
        onResult: Function2<*, *, *>,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        composebridge.runComposable(composer) {
            val selection = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<Any?>(null) }
            androidx.compose.foundation.lazy.grid.LazyVerticalGrid(
                columns = androidx.compose.foundation.lazy.grid.GridCells.Adaptive(dimens.Dimens.cellMinSize),
                modifier = androidx.compose.ui.Modifier.fillMaxSize(),
                state = gridState,
            ) { app.dispatch.KvImpl(content, onItemAction, onEvent, selection, 2).invoke(this) }
        }
    }
}
