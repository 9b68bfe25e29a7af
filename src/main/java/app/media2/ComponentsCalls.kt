// The members that ComponentsKt calls on merged objects that don't have them (the tab selector of Ki.h_2, the media button of l3.f_2, the video prompt controls of ob.v_2, the requirement dialog of di.l, the video view of l0_2, the status label of Fi.a0_2), each in compiled form over the project's composable.
package app.media2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.grok.media.DisplayMode
import app.media.card.MediaButtonStyle
import app.media.modes.DisplayModeSwitcher
import app.ui5.MediaIconButton
import composebridge.runComposable

/** The display-mode tabs: DisplayModeSwitcher over [modes], [selected] shown, a tap reported to [onSelect]. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun Ki.h_2.i(
    modes: List<DisplayMode>,
    selected: DisplayMode?,
    onSelect: (Any?) -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) = runComposable(composer) {
    if (selected != null) DisplayModeSwitcher(modes, selected, onSelect as (DisplayMode) -> Unit, modifier)
}

/** The media section's button: MediaIconButton with [icon], [label] and [style]; the rest are left to their defaults. */
@Suppress("UNUSED_PARAMETER")
fun l3.f_2.e(
    icon: ImageVector,
    label: String,
    onClick: () -> Unit,
    style: MediaButtonStyle,
    modifier: Modifier,
    badge: Any?,
    loading: Boolean,
    selected: Boolean,
    tint: Any?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = runComposable(composer) { MediaIconButton(icon, label, onClick, style, modifier) }

/** The video prompt controls: VideoPromptControls. */
@Suppress("UNUSED_PARAMETER")
fun ob.v_2.k(
    prompt: String?,
    options: List<*>,
    onPromptChange: (Any?) -> Unit,
    onSelect: (Any?) -> Unit,
    onClear: () -> Unit,
    selectedIndex: Int,
    onValue: (Any?) -> Unit,
    enabled: Boolean,
    onConfirm: () -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) = runComposable(composer) {
    VideoPromptControls(prompt, options, onPromptChange, onSelect, onClear, selectedIndex, onValue, enabled, onConfirm, modifier)
}

/** The action-requirement dialog: ActionRequirementDialog. */
@Suppress("UNUSED_PARAMETER")
fun di.l.a(requirement: String?, onEvent: (Any?) -> Unit, composer: Composer, changed: Int) =
    runComposable(composer) { ActionRequirementDialog(requirement, onEvent) }

/** The video view: EditVideoView; the eighth parameter is left to its default. */
@Suppress("UNUSED_PARAMETER")
fun androidx.glance.appwidget.protobuf.l0_2.t(
    media: R0.a0_2,
    enabled: Boolean,
    video: R0.e0_2?,
    postId: W0.w0_2?,
    onVideoEvent: (Any?) -> Unit,
    onVideoAction: () -> Unit,
    modifier: Modifier,
    player: Any?,
    composer: Composer,
    changed: Int,
) = runComposable(composer) { EditVideoView(media, enabled, video, postId, onVideoEvent, onVideoAction, modifier) }

/** The status label over the image: ImageStatusLabel. */
@Suppress("UNUSED_PARAMETER")
fun Fi.a0_2.j(modifier: Modifier, label: String, composer: Composer, changed: Int, defaults: Int) =
    runComposable(composer) { ImageStatusLabel(modifier, label) }

/** Haze's Modifier.hazeSource with no state yet: the modifier as it is. */
fun df.e_2.f(modifier: Modifier, state: df.q?): Modifier = if (state == null) modifier else f(modifier, state)
