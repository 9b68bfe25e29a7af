/*
 * Compose UI for an image feed screen: a scaffold feeds a component's state flow and effects into
 * its top bar and content, while the status sections branch on the feed state to show a loader or
 * the grid, an options sheet and an entry-origin dialog. User actions go upward as event objects
 * through onAction or onEvent rather than changing screen state here. Local state is limited to a
 * saveable selection string, a remembered selected item, the grid scroll state and a delayed hint
 * flag.
 */
package app.effects

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.R
import app.compose.actions.ActionRequirementUiState
import app.grok.media.EntryOrigin
import app.grok.media.ItemAnchor
import app.grok.media.SheetVisibility
import app.grok.session.SessionState
import app.imagefeed.ImageFeedComponent
import app.imagine.common.EntryOriginDialog
import app.imagine.common.hasFeedResults
import app.imagine.effects.HandleComponentEffects
import app.imagine.feed.FeedLoadingIndicator
import app.imagine.feed.LoadMoreEffect
import app.imagine.feed.OptionsSheet
import app.ui.button.ButtonOptions
import app.ui.button.ButtonStyle
import app.ui.components.LabeledIconButton
import app.ui.icons.AppIcons
import app.ui.insets.statusBarTopPadding
import app.ui.popup.DismissiblePopup
import app.ui.scaffold.AppScaffold
import app.ui.timing.rememberDelayedFlag
import app.ui3.SectionHeader
import app.ui4.ItemSpacing
import imagegen.ui.EntryOriginConfirmed
import imagegen.ui.EntryOriginDismissed
import imagegen.ui.FeedEvent
import imagegen.ui.FeedHintClicked
import imagegen.ui.ImagineUiState
import imagegen.ui.LoadMoreRequested
import imagegen.ui.OptionSelected
import imagegen.ui.OptionsSheetDismissed
import kotlin.time.Duration.Companion.seconds

/**
 * A fixed-height bar whose single close button calls onDismiss.
 */
@Composable
fun DismissableBanner(onDismiss: () -> Unit, height: Dp) {
    // Padding is applied after height, so the status-bar inset is taken out of the given height
    // rather than added to it.
    Box(modifier = Modifier.height(height).padding(top = statusBarTopPadding())) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            LabeledIconButton(
                modifier = Modifier.padding(8.dp),
                style = ButtonStyle.Secondary,
                options = ButtonOptions(),
                icon = AppIcons.Close,
                text = stringResource(R.string.gen_4k),
                onClick = onDismiss
            )
        }
    }
}

@Composable
fun ConditionalHeader(entry: EntryOrigin?, onClick: (Any) -> Unit) {
    // The dialog exists only while an entry origin is set; confirming sends that origin with the
    // user's choice, dismissing sends EntryOriginDismissed.
    entry?.let { origin ->
        EntryOriginDialog(
            onDismiss = { onClick(EntryOriginDismissed) },
            onConfirm = { choice -> onClick(EntryOriginConfirmed(origin, choice)) }
        )
    }
}

@Composable
fun MediaLibraryComponent(component: ImageFeedComponent, modifier: Modifier) {
    // collectAsState recomposes this scaffold whenever the component emits a new state.
    val state by component.state.collectAsState()
    val onEvent = component::onEvent
    // The custom Saver stores the selected string itself, so the selection survives recreation;
    // when it is null nothing is stored and the initializer's null comes back.
    val selection = rememberSaveable(
        saver = Saver<MutableState<String?>, String>(
            save = { it.value },
            restore = { mutableStateOf<String?>(it) }
        )
    ) {
        mutableStateOf<String?>(null)
    }
    // Effects get the same onEvent reference as the top bar, so both reach the component through
    // one entry point.
    HandleComponentEffects(component.effects, onEvent)
    AppScaffold(
        modifier = modifier.fillMaxSize(),
        topBar = { MediaLibraryTopBar(onEvent, selection) },
        edgeToEdge = true,
        statusBarPadding = true,
        navigationBarPadding = true,
        content = { MediaLibraryContent(component, selection, state) }
    )
}

@Composable
fun StatusContent(state: ImagineUiState, onAction: (Any) -> Unit, onFeedback: (FeedEvent) -> Unit) {
    // Only Loading shows the indicator; Ready, Error and Empty all go to ErrorStateSection, which
    // then checks for results itself.
    when (val feed = state.feed) {
        is ActionRequirementUiState.Loading -> FeedLoadingIndicator(null)
        is ActionRequirementUiState.Ready,
        is ActionRequirementUiState.Error,
        is ActionRequirementUiState.Empty -> ErrorStateSection(feed, onAction, onFeedback)
    }
    // The options sheet and entry-origin dialog are composed whatever the feed state, so they can
    // appear while the feed is still loading.
    ItemsSection(state, onAction)
    ConditionalHeader(state.entryOrigin, onAction)
}

@Composable
fun FilteredContentPanel(
    gridState: LazyGridState,
    onSelect: (ItemAnchor) -> Unit,
    feed: ActionRequirementUiState,
    holder: SessionState,
    onClick: (ItemAnchor) -> Unit,
    onLongClick: (ItemAnchor) -> Unit,
    content: @Composable () -> Unit
) {
    // Adaptive columns fit as many cells of at least cellMinSize as the width allows; if
    // cellMinSize were 120dp, a 360dp width would give 3 columns.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(ItemSpacing.cellMinSize),
        modifier = Modifier.fillMaxWidth(),
        state = gridState
    ) {
        feedItems(feed, onSelect, holder, onLongClick, onClick, content)
    }
}

@Composable
fun ErrorStateSection(state: ActionRequirementUiState, onAction: (Any) -> Unit, onFeedback: (FeedEvent) -> Unit) {
    // One grid state is shared by LoadMoreEffect and the hint content, so both follow the same
    // scroll position.
    val gridState = rememberLazyGridState()
    val selectedItem = remember { mutableStateOf<Any?>(null) }
    // Each trigger only sends LoadMoreRequested upward; fetching happens outside this composable.
    LoadMoreEffect(gridState, 6, { onAction(LoadMoreRequested) })
    // The hint only shows once the feed has been visible for a while
    val hintTimer = rememberDelayedFlag(false, 5.seconds)
    // Requiring results as well as the elapsed flag keeps the popup hidden whenever hasFeedResults
    // is false, however long the timer has run.
    val showHint = hasFeedResults(state) && hintTimer.state.value
    DismissiblePopup(
        visible = showHint,
        onDismiss = {
            hintTimer.reset()
            onAction(FeedHintClicked)
        },
        content = { FeedHintContent(gridState, onFeedback, state, onAction, selectedItem) }
    )
}

@Composable
fun ItemsSection(state: ImagineUiState, onAction: (Any) -> Unit) {
    val sheet = state.optionsSheet
    // Hidden composes nothing; the Shown value itself travels in OptionSelected alongside the
    // chosen option.
    when (val visibility = sheet.visibility) {
        SheetVisibility.Hidden -> Unit
        is SheetVisibility.Shown -> OptionsSheet(
            sheet.options,
            sheet.selected,
            { option -> onAction(OptionSelected(visibility, option)) },
            { onAction(OptionsSheetDismissed) }
        )
    }
}

/**
 * Reports the header's laid-out height in Dp each time it is positioned.
 */
@Composable
fun CurrentLocationSection(onHeightChanged: (Dp) -> Unit) {
    // Density is read during composition so the pixel height from layout converts to Dp; 168 px at
    // density 2.0 becomes 84 dp.
    val density = LocalDensity.current
    SectionHeader(
        title = { Text(text = stringResource(R.string.gen_4k)) },
        modifier = Modifier.onGloballyPositioned { coordinates ->
            onHeightChanged(with(density) { coordinates.size.height.toDp() })
        },
        navigationIcon = { },
        transparent = true
    )
}
