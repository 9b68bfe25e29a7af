/*
 * Builds the video player's tap layer and state icon overlay, an icon-and-label action row, a
 * bordered prompt preview with a full-text sheet, and a mapping from the player's playback state,
 * all by driving the composer directly. Each composable opens a restart group and folds its
 * parameters into a dirty mask of per-parameter slots. It skips to the group end when every
 * tracked slot reports unchanged and the composer allows skipping; otherwise it remembers its
 * state and callbacks, emits layout nodes and ends the group. A non-null restart scope gets a
 * block that re-invokes the same function with the captured arguments. PromptBox calls
 * MusicProgressionData for its sheet and passes its own text flags along.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.chat.ui

import actions.ActionCallbacks
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import androidx.media3.exoplayer.ExoPlayer
import animation.CreatePostContinuation
import animation.Transitions
import app.dispatch.DialogContent
import app.dispatch.PromptDialogRestart
import buttons.IconTextButtonRestart
import checks.Preconditions
import com.google.android.gms.internal.measurement.G1_2
import com.google.android.gms.internal.measurement.N1_2
import com.google.android.gms.internal.measurement.n2_2
import com.google.android.gms.internal.play_billing.s0_2
import compose.ComposerSteps
import content.ContentLambda
import design.LocalKeys
import design.Palette
import design.ThemeKey
import design.TypographyHolder
import design.TypographyKeys
import design.TypographyProvider
import draw.Clipping
import foundation.Clickables
import app.cache.ModifierBuilder
import gestures.TapModifiers
import graphics.ColorValue
import graphics.Shapes
import helpers.ComposerHelper
import icons.IconImage
import interaction.InteractionSource
import lambdas.ComposableLambdas
import layout.BoxLayout
import layout.BoxLayoutFactory
import layout.ColumnDefaults
import layout.PaddingModifiers
import layout.SizeModifiers
import layout.WeightModifier
import app.lambdas2.ChipLayout
import app.lambdas2.LocalThemeKey
import material.OverlayRestart
import material.Ripples
import material.Sheets
import app.lambdas2.SwitchLambda
import app.lambdas2.ThemeValues
import node.NodeSetters
import playback.VideoPlaybackController
import playericons.PlayerIcons
import prompt.SetExpandedAction
import restart.PromptBoxRestart
import runtime.ComposeHelpers
import runtime.ComposeRuntime
import runtime.Composables
import runtime.Composer
import runtime.ComposerImpl
import runtime.MutableState
import semantics.CacheDataSourceFactory
import specs.AnimationSpecs
import state.PlayerState
import style.BackgroundStyle
import tokens.BorderColors
import ui.Alignments
import ui.EmptyModifier
import ui.Modifier
import video.HideControlsEffect
import video.ScrubberCallback
import video.VideoControlState
import runtime.*
import graphics.*

/**
 * Video player overlay and prompt components, written directly against the composer.
 */
object PlayerComponents {

    /**
     * Clickable row with a leading icon and a weighted text label.
     */
    @JvmStatic
    fun IconTextButton(
        labelStyle: IconImage,
        title: String?,
        text: String,
        onClick: () -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // The cast throws ClassCastException for any other Composer implementation. The restart
        // group key ties this call's stored data to this function so recomposition can find it
        // again.
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(2090707880)
        var dirty: Int
        // Each parameter owns a three-bit slot in the mask: labelStyle uses bits 1 to 3, title the
        // next three, and so on. When the caller's bits for a slot are zero, the composer compares
        // the value with the last stored one and sets 4 for changed or 2 for unchanged, shifted
        // into that slot; otherwise the caller's bits are kept. Bit 8 of changed switches
        // labelStyle's comparison from changed to changedInstance.
        if ((changed and 6) == 0) {
            dirty = (if (if ((changed and 8) == 0) composerImpl.changed(labelStyle) else composerImpl.changedInstance(labelStyle)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(title)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changed(text)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onClick)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.changed(modifier)) 16384 else 8192)
        }
        // Bit 0x20 of defaults marks enabled as not supplied. Its slot is then filled with
        // 0x30000, which includes the 0x10000 bit the skip test expects, so a defaulted enabled
        // never forces recomposition on its own.
        val enabledDefault = defaults and 0x20
        if (enabledDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.changed(enabled)) 131072 else 65536)
        }
        var isEnabled = enabled
        // 0x12493 selects bit 0 plus the unchanged bit (2 shifted by three per slot) of all six
        // slots, and 74898 is that mask without bit 0, so the body is skipped only when every slot
        // is unchanged and bit 0 is clear. Example: an unchanged title adds 16 and a changed one
        // adds 32; with 32 the 16 bit is missing and the comparison fails.
        if ((dirty and 0x12493) == 74898 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            // A defaulted enabled resolves to false, and this resolved value, not the argument, is
            // what the restart block receives.
            if (enabledDefault != 0) {
                isEnabled = false
            }
            // Icon tint and text color
            val colors: Pair<ColorValue, ColorValue>
            // Enabled rows use the accent icon and accent text colors; disabled rows use the
            // content color for both. Each branch sits in its own replace group, so switching
            // branches replaces the stored data read inside instead of misaligning it.
            if (isEnabled) {
                composerImpl.startReplaceGroup(-1337034748)
                val iconColor = ModifierApplierAccess.accentIcon(composerImpl)
                val iconValue = ColorValue(iconColor)
                val textColor = ModifierApplierAccess.accentText(composerImpl)
                val textValue = ColorValue(textColor)
                colors = Pair(iconValue, textValue)
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceGroup(-1336943856)
                val iconColor = ModifierApplierAccess.content(composerImpl)
                val iconValue = ColorValue(iconColor)
                val textColor = ModifierApplierAccess.content(composerImpl)
                val textValue = ColorValue(textColor)
                colors = Pair(iconValue, textValue)
                composerImpl.end(false)
            }
            // The color values are unwrapped to Long for the icon and text calls below.
            val iconTint = colors.first.value.toLong()
            val labelColor = colors.second.value.toLong()
            composerImpl.startReplaceGroup(1849434622)
            // rememberedValue returns Composables.empty only the first time this slot is read. The
            // block is then created once and stored, and the same instance is reused on every
            // later recomposition, so the semantics modifier stays equal between passes.
            var semanticsValue = composerImpl.rememberedValue()
            val empty = Composables.empty
            if (semanticsValue === empty) {
                semanticsValue = SwitchLambda(13)
                composerImpl.updateRememberedValue(semanticsValue)
            }
            @Suppress("UNCHECKED_CAST")
            val semanticsBlock = semanticsValue as Function1<Any?, Unit>
            composerImpl.end(false)
            // Semantics are applied to the caller's modifier first, so the clickable and the
            // padding wrap around it in that order.
            val semanticsModifier = CacheDataSourceFactory.semantics(modifier, false, semanticsBlock)
            composerImpl.startReplaceGroup(1682107466)
            composerImpl.startReplaceGroup(1849434622)
            val sourceValue = composerImpl.rememberedValue()
            val interactionSource = (if (sourceValue === empty) ComposerHelper.newInteractionSource(composerImpl) else sourceValue) as InteractionSource
            composerImpl.end(false)
            // The clickable shows a ripple driven by the interaction source and forwards onClick.
            // The interaction-source read and the clickable sit in their own replace group, closed
            // just after.
            val ripple = Ripples.ripple(0.0f, 7, 0L, false)
            val clickableModifier = Clickables.clickable(semanticsModifier, interactionSource, ripple, true, null, null, onClick, 24)
            composerImpl.end(false)
            // Padding comes after the clickable, so the 16 of padding lies inside the clickable
            // area and the ripple covers it too.
            val paddedModifier = PaddingModifiers.padding(clickableModifier, 16)
            // Row children are spaced 8 apart and centered vertically.
            val rowPolicy = BoxLayoutFactory.rowMeasurePolicy(ColumnDefaults.spacedBy(8), Alignments.centerVertically, composerImpl, 54)
            // The same node sequence appears in each composable here. It reads the compound key
            // hash, the current locals and the materialized modifier, then starts a reusable node,
            // creating it while inserting and reusing the existing one otherwise. Only after that
            // does it apply measure policy, locals, key hash, attach callback and modifier; the
            // matching end(true) closes the node.
            val keyHash = composerImpl.compoundKeyHash.hashCode()
            val locals = composerImpl.currentLocals()
            val materialized = ModifierApplierAccess.materialize(paddedModifier, composerImpl)
            val factory = NodeSetters.factory
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            ComposeHelpers.set(rowPolicy, NodeSetters.setMeasurePolicy, composerImpl)
            ComposeHelpers.set(locals, NodeSetters.setLocals, composerImpl)
            ComposeHelpers.setKeyHash(composerImpl, keyHash, NodeSetters.setKeyHash)
            ComposeHelpers.init(composerImpl, NodeSetters.onAttach)
            ComposeHelpers.set(materialized, NodeSetters.setModifier, composerImpl)
            // The icon receives the resolved tint. The mask dirty and 0x7e hands over the
            // labelStyle and title slots (bits 1 through 6), so it can skip on the same
            // comparisons.
            N1_2.J(labelStyle, title, null, iconTint, false, composerImpl, dirty and 0x7e, 20)
            // Typography comes from the local typography if one is provided. Otherwise it is built
            // from the provider using the local theme, or the value returned by s0_2.E when no
            // theme is set.
            var typography = composerImpl.consume(TypographyKeys.localTypography) as TypographyHolder?
            if (typography == null) {
                val provider = composerImpl.consume(TypographyKeys.localProvider) as TypographyProvider
                val theme = composerImpl.consume(LocalKeys.localTheme) as ThemeKey?
                typography = provider.create(theme ?: s0_2.E(composerImpl), composerImpl)
            }
            val bodyStyle = typography.body
            if (!(1.0f > 0.0f)) {
                Preconditions.fail("invalid weight; must be greater than zero")
            }
            // The label gets weight 1, so it fills the row width left after the icon and the
            // spacing. (dirty shr 6) and 0xe moves text's slot from bits 7 to 9 down to bits 1 to
            // 3: changed 256 becomes 4 and unchanged 128 becomes 2.
            ChipLayout.text(
                text, WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true), labelColor, null, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, (dirty shr 6) and 0xe, 0, 131064
            )
            composerImpl.end(true)
        }
        // A non-null scope gets a block that re-runs this function with the same arguments and the
        // original flags.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = IconTextButtonRestart(labelStyle, title, text, onClick, modifier, isEnabled, changed, defaults)
        }
    }

    /** The state overlay under the name the search screen calls it by. */
    @JvmStatic
    fun PlaybackStateIcon(state: VideoControlState, composer: Composer, changed: Int) = recycleBitmap(state, composer, changed)

    /**
     * Round translucent overlay showing the icon that matches the control state.
     */
    @JvmStatic
    fun recycleBitmap(
        playerControlsAlphaState: VideoControlState,
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(1972701344)
        // Only the state's ordinal is compared. Example: with changed 0 and an unchanged ordinal
        // the mask is 2, (2 and 3) equals 2, and the body is skipped while the composer allows it.
        // A changed ordinal gives 4, (4 and 3) is 0, and the overlay is rebuilt.
        if (((if ((changed and 6) == 0) (if (composerImpl.changed(playerControlsAlphaState.ordinal)) 4 else 2) or changed else changed) and 3) == 2 &&
            composerImpl.skipping
        ) {
            composerImpl.skipToGroupEnd()
        } else {
            // Ordinals 0 and 2 share the default icon and 1 uses the alternate one; any further
            // ordinal throws NoWhenBranchMatchedException.
            val icon = when (playerControlsAlphaState.ordinal) {
                0 -> PlayerIcons.defaultIcon
                1 -> PlayerIcons.alternateIcon
                2 -> PlayerIcons.defaultIcon
                else -> throw NoWhenBranchMatchedException()
            }
            val companion = EmptyModifier.instance
            // The overlay is a 72-size circle filled with black at 60 percent alpha, and the box
            // policy centers its single child.
            val overlayModifier = ModifierBuilder.background(
                SizeModifiers.size(companion, 72),
                ColorValue.withAlpha(Palette.black, 0.6f),
                RoundShapesAccess.circle()
            )
            val boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.center, false)
            val keyHash = composerImpl.compoundKeyHash.hashCode()
            val locals = composerImpl.currentLocals()
            val materialized = ModifierApplierAccess.materialize(overlayModifier, composerImpl)
            val factory = NodeSetters.factory
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            ComposeHelpers.set(boxPolicy, NodeSetters.setMeasurePolicy, composerImpl)
            ComposeHelpers.set(locals, NodeSetters.setLocals, composerImpl)
            ComposeHelpers.setKeyHash(composerImpl, keyHash, NodeSetters.setKeyHash)
            ComposeHelpers.init(composerImpl, NodeSetters.onAttach)
            ComposeHelpers.set(materialized, NodeSetters.setModifier, composerImpl)
            val tint = Palette.white
            // The icon is drawn at size 40 in white inside the circle.
            N1_2.J(icon, null, SizeModifiers.size(companion, 40), tint, false, composerImpl, 432, 16)
            composerImpl.end(true)
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = OverlayRestart(playerControlsAlphaState, changed, 4)
        }
    }

    /**
     * Full-size tap area that toggles the playback controls and fades the state overlay in and out.
     */
    @JvmStatic
    fun safeWidth(
        videoPlaybackController: VideoPlaybackController,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(2014676813)
        val dirty: Int
        // The same slot scheme applies here: the controller uses bits 1 to 3 with changedInstance,
        // and the modifier uses bits 4 to 6. Skipping needs the mask 0x13 to equal 18, that is
        // both slots unchanged (2 plus 16) and bit 0 clear.
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.changedInstance(videoPlaybackController)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if (((if ((changed and 0x30) == 0) dirty or (if (composerImpl.changed(modifier)) 32 else 16) else dirty) and 0x13) == 18 &&
            composerImpl.skipping
        ) {
            composerImpl.skipToGroupEnd()
        } else {
            // Both states live in one replace group: controlState starts as Hidden and iconState
            // as ShowPlay. Each is created once and then reused, so taps, the effect and the fade
            // below share the same two state objects across recompositions.
            composerImpl.startReplaceGroup(1849434622)
            var stateValue = composerImpl.rememberedValue()
            val empty = Composables.empty
            if (stateValue === empty) {
                stateValue = ComposeHelpers.mutableStateOf(VideoControlState.Hidden)
                composerImpl.updateRememberedValue(stateValue)
            }
            val controlState = stateValue as MutableState<*>
            var iconStateValue = ComposerSteps.nextRememberedValue(1849434622, composerImpl, false)
            if (iconStateValue === empty) {
                iconStateValue = ComposeHelpers.mutableStateOf(VideoControlState.ShowPlay)
                composerImpl.updateRememberedValue(iconStateValue)
            }
            val iconState = iconStateValue as MutableState<*>
            composerImpl.end(false)
            // The value read here becomes the key for the effect launched below.
            val currentState = controlState.value as VideoControlState
            // The effect object is built once around controlState and launched with the current
            // state as its key, so a new state value gives a new key.
            composerImpl.startReplaceGroup(5004770)
            var effectValue = composerImpl.rememberedValue()
            if (effectValue === empty) {
                effectValue = HideControlsEffect(controlState, null)
                composerImpl.updateRememberedValue(effectValue)
            }
            @Suppress("UNCHECKED_CAST")
            val effect = effectValue as Function2<Any?, Any?, Any?>
            composerImpl.end(false)
            ComposeRuntime.launchedEffect(currentState, effect, composerImpl)
            // The tap area fills all the size the caller's modifier allows.
            val sizedModifier = SizeModifiers.fillMaxSize(modifier, 1.0f)
            composerImpl.startReplaceGroup(-1746271574)
            // The tap callback captures the controller and both states. It is rebuilt when a
            // different controller instance arrives; otherwise the remembered one is reused.
            val controllerChanged = composerImpl.changedInstance(videoPlaybackController)
            var tapValue = composerImpl.rememberedValue()
            if (controllerChanged || tapValue === empty) {
                tapValue = ActionCallbacks(videoPlaybackController, controlState, iconState, 28)
                composerImpl.updateRememberedValue(tapValue)
            }
            @Suppress("UNCHECKED_CAST")
            val onTap = tapValue as () -> Unit
            composerImpl.end(false)
            val tapModifier = TapModifiers.onTap(sizedModifier, onTap, composerImpl)
            val boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.center, false)
            val keyHash = composerImpl.compoundKeyHash.hashCode()
            val locals = composerImpl.currentLocals()
            val materialized = ModifierApplierAccess.materialize(tapModifier, composerImpl)
            val factory = NodeSetters.factory
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            ComposeHelpers.set(boxPolicy, NodeSetters.setMeasurePolicy, composerImpl)
            ComposeHelpers.set(locals, NodeSetters.setLocals, composerImpl)
            ComposeHelpers.setKeyHash(composerImpl, keyHash, NodeSetters.setKeyHash)
            ComposeHelpers.init(composerImpl, NodeSetters.onAttach)
            ComposeHelpers.set(materialized, NodeSetters.setModifier, composerImpl)
            // Reading controlState during composition recomposes this scope whenever the state
            // changes. The overlay fades in over 150 when the state leaves Hidden and out over 250
            // when it returns, and its content lambda is given iconState.
            val visibleState = controlState.value as VideoControlState
            n2_2.d(
                visibleState != VideoControlState.Hidden, null, Transitions.fadeIn(AnimationSpecs.tween(150, 0, null, 6), 0.0f, 2),
                Transitions.fadeOut(AnimationSpecs.tween(250, 0, null, 6), 2), null,
                ComposableLambdas.remember(-2086245457, ContentLambda(iconState, 2), composerImpl), composerImpl,
                200064, 18
            )
            composerImpl.end(true)
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = ScrubberCallback(videoPlaybackController, modifier, changed, 0)
        }
    }

    /**
     * Sheet showing the full prompt text while [visible] is set.
     */
    @JvmStatic
    fun MusicProgressionData(
        mode: Int,
        text: String,
        onDismiss: () -> Unit,
        composer: Composer,
        visible: Boolean,
    ) {
        // Here the parameter named mode carries the change flags. visible takes the first slot
        // (bits 1 to 3), text the second and onDismiss the third, even though visible is the last
        // parameter.
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-1395995616)
        var dirty: Int
        if ((mode and 6) == 0) {
            dirty = (if (composerImpl.changed(visible)) 4 else 2) or mode
        } else {
            dirty = mode
        }
        if ((mode and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(text)) 32 else 16)
        }
        if ((mode and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onDismiss)) 256 else 128)
        }
        // 0x93 is bit 0 plus the unchanged bits of the three slots (2, 16, 128), so 146 means all
        // three are unchanged.
        if ((dirty and 0x93) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            // The platform context and the theme's surface color are read from composition locals.
            // The sheet body is a remembered lambda over the context, the text and onDismiss.
            val context = composerImpl.consume(LocalContext) as Context
            // The flags keep visible's slot as is (dirty and 0xe) and move onDismiss's slot down
            // by three bits: changed 256 becomes 32 and unchanged 128 becomes 16. Text's slot
            // shifts to 2 or 4, outside the 0x70 window, and is dropped.
            Sheets.modalSheet(
                visible, onDismiss, null, 0L, null, null, (composerImpl.consume(LocalThemeKey.localTheme) as ThemeValues).surface,
                0L, 0.0f, 0.0f, null,
                ComposableLambdas.remember(458311429, DialogContent(context, text, onDismiss, 22), composerImpl), composerImpl,
                (dirty and 0xe) or ((dirty shr 3) and 0x70), 48, 1980
            )
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = PromptDialogRestart(visible, text, onDismiss, mode)
        }
    }

    /**
     * Two-line prompt preview; a long press opens the full prompt sheet.
     */
    @JvmStatic
    fun PromptBox(
        promptText: String,
        onClick: () -> Unit,
        modifier: Modifier?,
        style: BackgroundStyle?,
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(1849296565)
        val dirty: Int
        // promptText uses bits 1 to 3 and onClick bits 4 to 6. The modifier's slot is forced to
        // 0x180, and style uses bits 10 to 12.
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.changed(promptText)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        val withClick = (if ((changed and 0x30) == 0) dirty or (if (composerImpl.changedInstance(onClick)) 32 else 16) else dirty) or 0x180
        val withStyle = if ((changed and 0xc00) == 0) withClick or (if (composerImpl.changed(style)) 2048 else 1024) else withClick
        val restartModifier: Modifier?
        if ((withStyle and 0x493) == 1170 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            restartModifier = modifier
        } else {
            val companion = EmptyModifier.instance
            composerImpl.startReplaceGroup(1849434622)
            var expandedValue = composerImpl.rememberedValue()
            val empty = Composables.empty
            // expanded starts false and is kept across recompositions of this call site; its value
            // is passed to the sheet as visible.
            if (expandedValue === empty) {
                expandedValue = ComposeHelpers.mutableStateOf(false)
                composerImpl.updateRememberedValue(expandedValue)
            }
            val expanded = expandedValue as MutableState<*>
            composerImpl.end(false)
            // The outer box aligns to the top start and materializes the empty modifier; the
            // preview row and the sheet are its children.
            val topStart = Alignments.topStart
            val boxPolicy = BoxLayout.boxMeasurePolicy(topStart, false)
            val keyHash = composerImpl.compoundKeyHash.hashCode()
            val locals = composerImpl.currentLocals()
            val materialized = ModifierApplierAccess.materialize(companion, composerImpl)
            val factory = NodeSetters.factory
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            ComposeHelpers.set(boxPolicy, setMeasurePolicy, composerImpl)
            val setLocals = NodeSetters.setLocals
            ComposeHelpers.set(locals, setLocals, composerImpl)
            val setKeyHash = NodeSetters.setKeyHash
            ComposeHelpers.setKeyHash(composerImpl, keyHash, setKeyHash)
            val onAttach = NodeSetters.onAttach
            ComposeHelpers.init(composerImpl, onAttach)
            val setModifier = NodeSetters.setModifier
            ComposeHelpers.set(materialized, setModifier, composerImpl)
            composerImpl.startReplaceGroup(309456527)
            // Modifier order matters here. The chain wraps content to the top start, animates size
            // changes, draws a 1-wide border in the current border color and medium shape, then
            // clips to that same shape, so the ripple and background added after it stay inside
            // the outline.
            val shapedModifier = Clipping.clip(
                ModifierBuilder.border(
                    CreatePostContinuation.animateContentSize(SizeModifiers.wrapContentSize(companion, topStart, 2), null, 3),
                    1,
                    BorderColors.current(composerImpl),
                    ModifierApplierAccess.mediumShape(composerImpl)
                ),
                ModifierApplierAccess.mediumShape(composerImpl)
            )
            composerImpl.startReplaceGroup(5004770)
            // The long-press action is remembered once around expanded, so its identity stays
            // stable; a plain tap goes to the caller's onClick.
            var longClickValue = composerImpl.rememberedValue()
            if (longClickValue === empty) {
                longClickValue = SetExpandedAction(expanded, 0)
                composerImpl.updateRememberedValue(longClickValue)
            }
            @Suppress("UNCHECKED_CAST")
            val onLongClick = longClickValue as () -> Unit
            composerImpl.end(false)
            val clickableModifier = Clickables.combinedClickable(shapedModifier, false, null, null, onLongClick, onClick, 239)
            // A supplied style is applied through G1_2.H. Without one, the surface color fills a
            // plain rectangle, which the clip above still bounds.
            val styledModifier = if (style != null) {
                G1_2.H(clickableModifier, style, composerImpl)
            } else {
                ModifierBuilder.background(clickableModifier, ModifierApplierAccess.surface(composerImpl), Shapes.rectangle)
            }
            composerImpl.end(false)
            // The 16 of padding sits inside the styled background, and the row uses start
            // arrangement and top alignment for the text.
            val paddedModifier = PaddingModifiers.padding(styledModifier, 16)
            val rowPolicy = BoxLayoutFactory.rowMeasurePolicy(ColumnDefaults.start, Alignments.top, composerImpl, 0)
            val rowKeyHash = composerImpl.compoundKeyHash.hashCode()
            val rowLocals = composerImpl.currentLocals()
            val rowMaterialized = ModifierApplierAccess.materialize(paddedModifier, composerImpl)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            ComposeHelpers.set(rowPolicy, setMeasurePolicy, composerImpl)
            ComposeHelpers.set(rowLocals, setLocals, composerImpl)
            ComposerHelper.applyKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, onAttach)
            ComposeHelpers.set(rowMaterialized, setModifier, composerImpl)
            // The mask withStyle and 0xe hands over only the promptText slot.
            ChipLayout.text(
                promptText, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composerImpl,
                withStyle and 0xe, 24960, 241662
            )
            composerImpl.end(true)
            // Reading expanded here recomposes this scope when its value changes.
            val isExpanded = expanded.value as Boolean
            composerImpl.startReplaceGroup(5004770)
            // The dismiss callback is a second remembered action over the same expanded state the
            // long press uses.
            var dismissValue = composerImpl.rememberedValue()
            if (dismissValue === empty) {
                dismissValue = SetExpandedAction(expanded, 1)
                composerImpl.updateRememberedValue(dismissValue)
            }
            @Suppress("UNCHECKED_CAST")
            val onDismiss = dismissValue as () -> Unit
            composerImpl.end(false)
            // Flag example: an unchanged promptText gives 2, and shifting it left by three gives
            // 16, the sheet's text slot. 0x180 marks onDismiss as unchanged because the remembered
            // instance stays the same, and visible's slot is left at zero, so the sheet compares
            // it itself.
            MusicProgressionData(((withStyle shl 3) and 0x70) or 0x180, promptText, onDismiss, composerImpl, isExpanded)
            // This end(true) closes the outer box node opened before the row.
            composerImpl.end(true)
            restartModifier = companion
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = PromptBoxRestart(promptText, onClick, restartModifier, style, changed, 11)
        }
    }

    /**
     * Maps the player's playback state to [PlayerState].
     */
    @JvmStatic
    fun playerState(player: ExoPlayer): PlayerState {
        // Values 1 to 4 are the player's STATE_IDLE, STATE_BUFFERING, STATE_READY and STATE_ENDED;
        // any other value maps to UNKNOWN.
        val playbackState = player.playbackState
        return when (playbackState) {
            1 -> PlayerState.IDLE
            2 -> PlayerState.BUFFERING
            3 -> PlayerState.READY
            4 -> PlayerState.ENDED
            else -> PlayerState.UNKNOWN
        }
    }
}
