/*
 * Renders the imagine feed by branching on the feed's load state: an error view on failure, a
 * centered spinner while loading, or a pull-to-refresh list once loaded. The list state created
 * here is shared by the visible-item effect, the scroll-restoring effect and the feed content.
 * headerCount converts list positions to feed indices. The private helpers supply a placeholder
 * card, an animated prompt pill and the two effects.
 */
package app.feed

import V3.F_2
import V3.I_2
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import com.google.android.gms.internal.play_billing.s0_2
import components.FeedErrorContent
import components.LoadMoreEffect
import data.FeedLoadState
import effects.animatedPlaceholder
import effects.rememberTimedValue
import app.grok.media.FeatureConfig
import imagine.ImagineFeedState
import imagine.PhotoPickerState
import imagine.PlaceholderState
import imagine.PromptText
import loading.Failed
import loading.Loaded
import loading.Loading
import permissions.PhotoAccessStatus as PermissionStatus
import permissions.PhotoPermissionState
import progress.LoadingSpinner
import shapes.CardShape
import shared.FeedSettings
import shared.LocalColorMode
import state.FeedState
import theme.LocalAppColors
import theme.LocalAppColorsFactory
import kotlin.time.Duration.Companion.seconds

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun renderImagineFeed(
    sharedAnimationScope: FeedSettings,
    feedState: ImagineFeedState,
    state: FeedState?,
    onEvent: (ImagineFeedEvent) -> Unit,
    imagineConfig: FeatureConfig,
    photoPickerState: PhotoPickerState,
    photoPermissionState: PhotoPermissionState,
    templates: List<Any>,
    prompt: PromptText?,
    onPhotosReselected: () -> Unit,
    paddingValues: PaddingValues
) {
    // Kept across recompositions and handed to ImagineFeedContent, which reads and updates the
    // selection.
    val selectedItem = remember { mutableStateOf<Any?>(null) }
    val listState = I_2.a()

    // Number of items placed above the feed entries: the optional header and,
    // when enabled and available, the templates row.
    val headerCount = remember(templates.isNotEmpty(), imagineConfig) {
        // Keyed on whether templates is empty rather than on the list itself, so it is recomputed
        // only when emptiness or the config changes. With the header enabled and a non-empty
        // template list enabled the count is 2; with both off it is 0.
        val count = if (imagineConfig.headerEnabled) 1 else 0
        if (imagineConfig.templatesEnabled && templates.isNotEmpty()) count + 1 else count
    }

    // A list position is shifted past the header rows to give a feed index: with headerCount 2,
    // position 3 reports item 1. Header rows give negative indices.
    runEventEffect(listState) { index ->
        onEvent(ImagineFeedEvent.ItemVisible(index - headerCount))
    }

    val loadState = feedState.loadState
    // Started before the branch, so it runs in every load state, not only when Loaded.
    runStateEffect(loadState, listState, headerCount)

    when (loadState) {
        is Failed -> FeedErrorContent(null)
        is Loading -> {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                val colors = LocalAppColors.current
                    ?: LocalAppColorsFactory.current.colors(LocalColorMode.current ?: s0_2.E())
                LoadingSpinner(color = colors.primary)
            }
        }
        is Loaded -> {
            LoadMoreEffect(listState, 6) { onEvent(ImagineFeedEvent.LoadMore) }

            // Photos picked under limited access are only shown while access is still limited.
            val photos = photoPickerState.photos.filter { photo ->
                photoPermissionState.status == PermissionStatus.LIMITED || !photo.isLimitedSelection
            }.take(12)

            // Starts false and lasts three seconds; restart() is called on each pull.
            val refreshIndicator = rememberTimedValue(false, 3.seconds)

            val layoutDirection = LocalLayoutDirection.current
            // Bottom padding is not applied here; the full paddingValues are still passed to
            // ImagineFeedContent.
            val contentModifier = Modifier.padding(
                top = paddingValues.calculateTopPadding(),
                start = paddingValues.calculateStartPadding(layoutDirection),
                end = paddingValues.calculateEndPadding(layoutDirection)
            )

            // The indicator shows only while the feed reports refreshing and the timed value is
            // still true.
            val isRefreshing = feedState.isRefreshing && refreshIndicator.current.value

            PullToRefreshBox(
                isRefreshing = isRefreshing,
                onRefresh = {
                    refreshIndicator.restart()
                    onEvent(ImagineFeedEvent.Refresh)
                },
                modifier = contentModifier
            ) {
                ImagineFeedContent(
                    state,
                    paddingValues,
                    listState,
                    imagineConfig,
                    photos,
                    photoPermissionState,
                    onEvent,
                    onPhotosReselected,
                    templates,
                    loadState,
                    sharedAnimationScope,
                    prompt,
                    selectedItem
                )
            }
        }
    }
}

@Composable
private fun renderLoadingIndicator(
    state: PlaceholderState,
    modifier: Modifier
) {
    // Animation is driven by the placeholder's current progress value.
    val placeholderModifier = modifier.animatedPlaceholder(state.progress.value)
    val colors = LocalAppColors.current
        ?: LocalAppColorsFactory.current.colors(LocalColorMode.current ?: s0_2.E())

    Box(
        placeholderModifier
            .background(colors.primary, CardShape)
            .aspectRatio(0.75f)
    )
}

@Composable
private fun renderPromptPill(
    text: String,
    label: String,
    visible: Boolean,
    feedState: FeedState?,
    onClick: () -> Unit,
    onDismiss: () -> Unit,
    onShown: (Any) -> Unit,
    modifier: Modifier
) {
    // The pill animates in and out as visible changes; when it is false, nothing is drawn.
    AnimatedContent(
        targetState = visible,
        modifier = modifier,
        label = "prompt_pill_animation"
    ) { shown ->
        if (shown) {
            PromptPill(label, text, feedState, onDismiss, onShown, onClick)
        }
    }
}

@Composable
private fun runStateEffect(
    state: FeedLoadState,
    listState: F_2,
    headerCount: Int
) {
    // The counter survives recomposition and is shared with restoreScrollPosition across
    // successive load states.
    val loadCount = remember { mutableIntStateOf(0) }
    val scope = rememberCoroutineScope()

    // Each new load state cancels the running coroutine and starts restoreScrollPosition again.
    LaunchedEffect(state) {
        restoreScrollPosition(state, scope, loadCount, listState, headerCount)
    }
}

@Composable
private fun runEventEffect(
    event: F_2,
    onEvent: (Int) -> Unit
) {
    // The collecting coroutine always calls the newest callback, so a changed headerCount takes
    // effect without restarting the collection.
    val latestOnEvent = rememberUpdatedState(onEvent)

    // Collection restarts only when a different list state object is passed in.
    LaunchedEffect(event) {
        collectVisibleItems(event) { index -> latestOnEvent.value(index) }
    }
}
