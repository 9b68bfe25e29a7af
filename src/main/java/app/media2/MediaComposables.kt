/*
 * Builds the full-screen viewer for one generated media item. renderMediaSection stacks three
 * parts in a column: a top action bar, a middle area and a bottom media card. The middle area
 * shows an image editor only while an edit is active in IMAGE mode. Otherwise it shows a media
 * body: a video card with playback overlays, or a cropped remote image with a prompt overlay the
 * user can toggle. Most user input is wrapped in ImageGenEvent values for one onEvent callback,
 * and those wrappers are remembered per callback. Action lists become lazy items keyed by each
 * action's class name, and loaded images become painters chosen by their concrete type.
 */
package app.media2

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.actions.ActionList
import app.compose.helpers.ErrorText
import app.connection.ConnectionIndicator
import app.connection.ui.defaultConnectionIndicatorContent
import app.media.content.MediaImage
import app.media.drawable.asDrawable
import app.media.edit.ImageEditor
import app.media.extend.ExtendVideoButton
import app.media.image.GeneratedImage
import app.media.loaded.BitmapLoadedImage
import app.media.loaded.DrawableImagePainter
import app.media.loaded.DrawableLoadedImage
import app.media.loaded.LoadedImage
import app.media.loaded.LoadedImagePainter
import app.media.card.MediaButtonStyle
import app.media.card.MediaCardKind
import app.media.config.mediaCardConfig
import app.grok.media.ContentState
import app.media.model.ConnectionState
import app.grok.media.DisplayMode
import app.grok.media.IdleState
import app.grok.media.LoadingState
import app.grok.media.MainMedia
import app.media.model.UploadError
import app.media.modes.DisplayModeSwitcher
import app.media.player.LocalVideoPlayerController
import app.media.player.VideoPlayerController
import app.media.progress.rememberProgressPercent
import app.media.prompt.PromptOverlay
import app.media.ratio.rememberAspectRatio
import app.media.shared.VideoControls
import app.media.shared.sharedMediaElement
import app.media.topbar.MediaTopActions
import app.media.transition.MediaTransitionScope
import app.media.url.imageUrl
import app.media.videocard.VideoCard
import app.ui.anim.FadeInVisibility
import app.ui.blur.BlurState
import app.ui.blur.blurSource
import app.ui.blur.rememberBlurState
import app.ui.icons.AppIcons
import app.ui.icons.IconSource
import app.ui.image.RemoteImage
import app.ui.preview.isPreviewMode
import app.ui.theme.LocalAppShapes
import app.ui5.MediaCard
import app.ui5.MediaIconButton
import com.google.android.gms.internal.measurement.G1_2
import com.google.android.gms.internal.measurement.N1_2
import com.google.android.gms.internal.measurement.n2_2
import com.google.android.gms.internal.play_billing.s0_2
import imagegen.ui.ImageGenEvent
import imagegen.ui.ImageGenScreenState

/**
 * Renders the bottom card. The card kind is Video whenever the video state holds a current video,
 * and Image otherwise. That kind, the under-age flag and the media together select the card
 * configuration.
 */
@Composable
internal fun renderMediaItem(
    mainMedia: MainMedia,
    state: ImageGenScreenState,
    onMediaActionClicked: (MediaAction) -> Unit,
    onEvent: (ImageGenEvent) -> Unit,
    modifier: Modifier,
) {
    val kind = if (mainMedia.videoState.currentVideo != null) MediaCardKind.Video else MediaCardKind.Image
    val imageConfig = state.imageConfig
    val cardConfig = mediaCardConfig(kind, state.isUnderAge, mainMedia)
    // Keyed on onEvent, so the wrapper keeps its identity across recompositions and is only
    // rebuilt when a different callback arrives. Any card value is forwarded inside
    // MediaCardEvent.
    val onCardEvent = remember(onEvent) { { value: Any? -> onEvent(ImageGenEvent.MediaCardEvent(value)) } }
    MediaCard(mainMedia, imageConfig, cardConfig, onMediaActionClicked, state.selectedVideoLength, onCardEvent, modifier)
}

/**
 * Renders the middle area. A null edit state counts as not editing. An active edit while the
 * display mode is VIDEO still falls through to the media body, so the editor never appears over a
 * video.
 */
@Composable
internal fun MediaTransitionScope.renderImageWithProgress(
    mainMedia: MainMedia,
    state: ImageGenScreenState,
    onEvent: (ImageGenEvent) -> Unit,
    modifier: Modifier,
) {
    val imageEditState = state.imageEditState
    val isEditing = imageEditState?.isActive ?: false
    val displayMode = mainMedia.displayMode
    val showEditor = isEditing && displayMode == DisplayMode.IMAGE
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The remembered ratio can be null until it is known, and each branch below handles that
        // null differently.
        val aspectRatio = rememberAspectRatio(mainMedia.image.generatedImage)
        if (showEditor) {
            val ratio = aspectRatio.value
            // The editor needs a concrete ratio. While the ratio is null, the editor branch draws
            // nothing and the centred box stays empty.
            if (ratio != null) {
                val onEditImage = remember(onEvent) { { value: Any? -> onEvent(ImageGenEvent.EditImage(value)) } }
                val onEditMask = remember(onEvent) { { value: Any? -> onEvent(ImageGenEvent.EditMask(value)) } }
                ImageEditor(mainMedia, ratio, imageEditState, onEditImage, onEditMask, Modifier.fillMaxWidth())
            }
        } else {
            // The body takes the ratio even when it is null. The image path then draws nothing,
            // and the video progress label stays hidden until the ratio arrives.
            renderMediaBody(
                mainMedia,
                aspectRatio.value,
                onEvent,
                Modifier.fillMaxSize().padding(horizontal = 8.dp),
            )
        }
    }
}

/**
 * Shows the connection indicator, labelled with the state's name. The label lambda is remembered
 * with no keys, so it is created once per composition slot.
 */
@Composable
fun renderConnectionIndicator(connectionState: ConnectionState, modifier: Modifier = Modifier) {
    val label = remember { { state: ConnectionState -> state.name } }
    ConnectionIndicator(
        connectionState,
        modifier,
        label,
        null,
        "MediaImageConnectionIndicator",
        null,
        defaultConnectionIndicatorContent,
    )
}

/**
 * Lays out the top bar in one box: close at the start, a mode switcher in the centre, and the
 * remaining actions at the end.
 */
@Composable
fun renderMediaActionMenu(
    mainMedia: MainMedia,
    isExpanded: Boolean,
    displayModes: List<DisplayMode>,
    displayMode: DisplayMode,
    onClose: () -> Unit,
    onActionClick: () -> Unit,
    onToggleExpanded: () -> Unit,
    onDisplayModeSelected: (DisplayMode) -> Unit,
    onExtendClick: (MainMedia) -> Unit,
    modifier: Modifier,
) {
    Box(modifier = modifier) {
        MediaIconButton(
            AppIcons.close,
            G1_2.b0(2131820605),
            onClose,
            MediaButtonStyle.OnMediaDarker,
            Modifier.align(Alignment.CenterStart),
        )
        // With zero or one display mode there is nothing to switch between, so the switcher is
        // left out.
        if (displayModes.size > 1) {
            DisplayModeSwitcher(displayModes, displayMode, onDisplayModeSelected, Modifier.align(Alignment.Center))
        }
        val contentState = mainMedia.status as? ContentState
        // Extending needs finished content: any status other than ContentState gives false before
        // the result is ever checked.
        val canExtend = contentState != null && s0_2.K(contentState.result)
        // The extend callback is only passed when the current mode is video and extending is
        // allowed; otherwise MediaTopActions receives null.
        val onExtend = if (displayMode.isVideo && canExtend) {
            { onExtendClick(mainMedia) }
        } else {
            null
        }
        MediaTopActions(onActionClick, isExpanded, onToggleExpanded, Modifier.align(Alignment.CenterEnd), onExtend)
    }
}

/**
 * Draws a generated image with an optional prompt overlay, and draws nothing at all while
 * aspectRatio is null. Tapping the image flips the prompt's visibility, and the overlay starts out
 * shown.
 */
@Composable
fun renderLabeledValue(
    aspectRatio: Float?,
    image: GeneratedImage,
    prompt: String?,
    modifier: Modifier = Modifier,
    imageModifier: Modifier,
) {
    // Remembered without keys, so the shown or hidden choice survives a change of prompt text.
    var showPrompt by remember { mutableStateOf(true) }
    if (aspectRatio != null) {
        val blurState = rememberBlurState()
        // The clip comes first, so the rounded corners (10 percent of the size) cut both the image
        // and the overlay. The box then takes the given ratio, for example 0.75 for a 3:4 image.
        Box(modifier = modifier.clip(RoundedCornerShape(10)).aspectRatio(aspectRatio).fillMaxSize()) {
            // Keyed on prompt so the closure sees the current value. When prompt is null the tap
            // does nothing, so there is no overlay to toggle.
            val togglePrompt = remember(prompt) { { if (prompt != null) showPrompt = !showPrompt } }
            // The image modifier also marks the picture as the blur source that the prompt overlay
            // reads through blurState. The click has no indication, so tapping shows no ripple.
            RemoteImage(
                imageUrl(image),
                null,
                imageModifier.blurSource(blurState).fillMaxSize().clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = togglePrompt,
                ),
                contentScale = ContentScale.Crop,
            )
            // The overlay is skipped in preview mode as well as when there is no prompt.
            if (prompt != null && !isPreviewMode()) {
                PromptOverlay(showPrompt, prompt, blurState, Modifier.align(Alignment.BottomStart))
            }
        }
    }
}

/**
 * Renders the media itself for the current display mode. A blank prompt is turned into null, so
 * neither the overlay nor the tap toggle appears. The shared-element modifier is keyed by the
 * generated image id and applied to whichever media is shown.
 */
@Composable
fun MediaTransitionScope.renderMediaBody(
    mainMedia: MainMedia,
    aspectRatio: Float?,
    onEvent: (ImageGenEvent) -> Unit,
    modifier: Modifier,
) {
    val image: MediaImage = mainMedia.image
    val prompt = image.prompt.takeUnless { it.isBlank() }
    val player: VideoPlayerController = LocalVideoPlayerController.current
    val displayMode = mainMedia.displayMode
    val generatedImage = image.generatedImage
    val mediaModifier = sharedMediaElement(rememberSharedState(generatedImage.id), this, Modifier)
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        when (displayMode) {
            // The details overlay is handed to VideoCard as a lambda, so the extend button,
            // playback controls and progress label are composed by the card.
            DisplayMode.VIDEO -> {
                val onVideoEvent = remember(onEvent) { { value: Any? -> onEvent(ImageGenEvent.VideoEvent(value)) } }
                VideoCard(
                    mainMedia.videoState,
                    player,
                    aspectRatio,
                    generatedImage.mediaUrl,
                    mainMedia.videoInfo,
                    mainMedia.extension,
                    mainMedia.caption,
                    onVideoEvent,
                    mediaModifier.fillMaxWidth(),
                    { renderMediaDetails(mainMedia, aspectRatio, player, onEvent) },
                    null,
                )
            }
            DisplayMode.IMAGE -> {
                renderLabeledValue(aspectRatio, generatedImage, prompt, imageModifier = mediaModifier)
                // The error text appears below the image only for an UploadError upload status;
                // any other status shows just the image.
                if (mainMedia.uploadStatus is UploadError) {
                    ErrorText(null, G1_2.b0(2131820964))
                }
            }
        }
    }
}

/**
 * Draws one action icon. It is an extension on LazyItemScope because animateItem is only available
 * inside lazy list items.
 */
@Composable
fun LazyItemScope.renderActionItem(
    action: MediaAction,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    compact: Boolean = false,
) {
    val size = 28.dp
    // Padding is applied before size, so the total width is (28 - p) + 2p. That gives 36dp
    // normally (20 + 16) and 32dp compact (24 + 8), and the whole padded area responds to clicks.
    val padding = if (!compact) 8.dp else 4.dp
    val tint = actionIconTint()
    N1_2.J(
        IconSource(action.icon, false),
        G1_2.b0(action.labelRes),
        modifier
            .clip(LocalAppShapes.current.large)
            .clickable(onClick = onClick)
            .padding(padding)
            .size(size - padding)
            .animateItem(),
        tint,
    )
}

/**
 * Shows the action list aligned to the start or end of the column, shifted outward by 6dp. Which
 * lambda becomes each lazy item is up to the caller.
 */
@Composable
fun ColumnScope.renderActionItems(
    actions: ActionList,
    visible: Boolean,
    actionItem: LazyListScope.(MediaAction) -> Unit,
    alignStart: Boolean,
    modifier: Modifier = Modifier,
) {
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    // Converted with the current density, so at density 2.0 the shift is 12px.
    val offsetPx = with(LocalDensity.current) { 6.dp.toPx() }
    // In a left-to-right layout, start alignment gives -offset (left) and end alignment gives
    // +offset (right). In right-to-left the signs swap, so the shift always points toward the
    // aligned edge.
    val alignedModifier = modifier.align(if (alignStart) Alignment.Start else Alignment.End)
    // Nudges the action list sideways, mirrored for right-to-left layouts.
    val offsetLayer: GraphicsLayerScope.() -> Unit = remember(isRtl, alignStart, offsetPx) {
        { translationX = if (alignStart != isRtl) -offsetPx else offsetPx }
    }
    // The shift is applied in the graphics layer, so it moves the drawing only and leaves layout
    // and measured bounds unchanged.
    n2_2.e(visible, alignedModifier.graphicsLayer(offsetLayer)) {
        LazyColumn {
            // Each action runs the caller's actionItem inside the lazy list scope, for example
            // addActionItem, which adds one keyed item.
            actions.forEach { actionItem(it) }
        }
    }
}

/**
 * Assembles the screen in a column. The column is the blur source for blurState, which may be
 * null, and all callbacks are remembered against the callback they wrap.
 */
@Composable
internal fun MediaTransitionScope.renderMediaSection(
    mainMedia: MainMedia,
    state: ImageGenScreenState,
    blurState: BlurState?,
    inputPadding: PaddingValues,
    onMediaActionClicked: (MediaAction) -> Unit,
    onEvent: (ImageGenEvent) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize().blurSource(blurState)) {
        val displayModes = mainMedia.displayModes
        val displayMode = mainMedia.displayMode
        val onClose = remember(onEvent) { { onEvent(ImageGenEvent.Close) } }
        // Whatever the top bar's action button is, its click always reports MediaAction.Share.
        val onActionClick = remember(onMediaActionClicked) { { onMediaActionClicked(MediaAction.Share) } }
        val onToggleExpanded = remember(onEvent) { { onEvent(ImageGenEvent.ToggleExpanded) } }
        val onDisplayModeSelected = remember(onEvent) { { mode: DisplayMode -> onEvent(ImageGenEvent.SelectDisplayMode(mode)) } }
        val onExtendClick = remember(onEvent) { { media: MainMedia -> onEvent(ImageGenEvent.ExtendVideo(media)) } }
        renderMediaActionMenu(
            mainMedia,
            state.isExpanded,
            displayModes,
            displayMode,
            onClose,
            onActionClick,
            onToggleExpanded,
            onDisplayModeSelected,
            onExtendClick,
            Modifier.fillMaxWidth().statusBarsPadding().padding(12.dp),
        )
        // weight(1f) gives the middle area whatever height is left once the top bar and the bottom
        // card have been measured.
        renderImageWithProgress(mainMedia, state, onEvent, Modifier.fillMaxWidth().weight(1f))
        // The card's bottom padding comes from inputPadding, so it sits above whatever that
        // padding reserves.
        renderMediaItem(
            mainMedia,
            state,
            onMediaActionClicked,
            onEvent,
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .padding(top = 12.dp, bottom = inputPadding.calculateBottomPadding()),
        )
    }
}

/**
 * Draws the overlays on a video, or nothing in preview mode. Finished content gets an optional
 * extend button plus playback controls; loading shows a progress label; idle or null status shows
 * nothing.
 */
@Composable
fun BoxScope.renderMediaDetails(
    mainMedia: MainMedia,
    aspectRatio: Float?,
    player: VideoPlayerController,
    onEvent: (ImageGenEvent) -> Unit,
) {
    if (isPreviewMode()) return
    when (val status = mainMedia.status) {
        is ContentState -> {
            mainMedia.extension?.let { extension ->
                val onExtendClick = remember(onEvent, mainMedia) { { onEvent(ImageGenEvent.ExtendVideo(mainMedia)) } }
                ExtendVideoButton(
                    extension.value,
                    Modifier
                        .align(Alignment.BottomStart)
                        .padding(horizontal = 12.dp)
                        .padding(bottom = 20.dp),
                    onExtendClick,
                )
            }
            val onPlaybackEvent = remember(onEvent) { { value: Any? -> onEvent(ImageGenEvent.VideoEvent(value)) } }
            // The first argument says whether the aspect ratio is known yet.
            VideoControls(
                aspectRatio != null,
                player,
                onPlaybackEvent,
                Modifier
                    .align(Alignment.BottomEnd)
                    .padding(horizontal = 12.dp)
                    .padding(bottom = 16.dp),
            )
        }
        is LoadingState -> {
            renderProgressLabel(
                status.progress,
                status.label,
                aspectRatio,
                Modifier.align(Alignment.BottomEnd).padding(12.dp),
            )
        }
        is IdleState, null -> Unit
    }
}

/**
 * Fades the percentage in only once the aspect ratio is known. The percentage itself is derived
 * from the progress and label.
 */
@Composable
fun renderProgressLabel(progress: Float, label: String, aspectRatio: Float?, modifier: Modifier) {
    val percent = rememberProgressPercent(progress, label)
    FadeInVisibility(aspectRatio != null, modifier) {
        Text(text = "$percent%")
    }
}

/**
 * Chooses a painter by the loaded image's concrete type. filterQuality only matters for the bitmap
 * branch. The drawable is mutated so changes made through the painter do not spread to other
 * drawables that share its constant state.
 */
fun LoadedImage.toPainter(context: Context, filterQuality: FilterQuality): Painter =
    if (this is BitmapLoadedImage) {
        BitmapPainter(bitmap.asImageBitmap(), filterQuality = filterQuality)
    } else if (this is DrawableLoadedImage) {
        DrawableImagePainter(asDrawable(context.resources).mutate())
    } else {
        LoadedImagePainter(this)
    }

/**
 * Adds one action icon as a keyed lazy item, going through addNamedAction for the key.
 */
fun LazyListScope.addActionItem(action: MediaAction, onClick: () -> Unit, compact: Boolean = false) {
    addNamedAction(action) {
        renderActionItem(action, onClick, Modifier, compact)
    }
}

fun LazyListScope.addNamedAction(
    action: MediaAction,
    content: @Composable LazyItemScope.() -> Unit,
) {
    // The key is the action's class simple name, so two actions of the same class get the same
    // key. LazyColumn rejects duplicate keys with an exception.
    item(key = action::class.java.simpleName) {
        content()
    }
}
