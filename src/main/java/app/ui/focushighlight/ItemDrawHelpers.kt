/*
 * Composes one feed entry as a focusable, clickable card, along with the thumbnail, badges and
 * buttons drawn for it. FeedItem builds the card's modifier chain (dim layer, padding, focus
 * callbacks, progress alpha, clip, clicks) and passes it on with a remembered content lambda.
 * ThumbnailItem shows either a placeholder or the image with a player over it. ReplyOptions picks
 * a pending glyph or ContentByType, and can add an edit button. ContentByType switches on the
 * content state to choose ProgressPercentText, an indicator or an action button. Each function
 * packs per-argument change bits, skips when every slot reads unchanged, and registers a restart
 * block holding its arguments.
 */
package app.ui.focushighlight

import actions.ActionButtons
import androidx.glance.appwidget.protobuf.l0_2
import animation.Animations
import autoplay.AutoPlayGroup
import autoplay.AutoPlayer
import blocks.SelectorBlock
import branching.Branches
import callbacks.SelectorCallback
import colors.ColorFactory
import colors.ColorLocals
import colors.ColorSet
import com.google.android.gms.internal.measurement.N1_2
import com.google.android.gms.internal.measurement.n2_2
import com.google.android.gms.internal.play_billing.s0_2
import composing.ComposerCalls
import corners.Corners
import designsystem.Labels
import designsystem.ShapeLocals
import designsystem.ShapeSet
import draw.DrawModifiers
import drawscope.DrawCalls
import drawscope.OverlayScope
import focus.FocusControl
import focus.FocusHandle
import focus.FocusModifiers
import geometry.Point
import glyphs.Glyphs
import graphics.ColorOps
import indicators.Indicator
import interaction.Backgrounds
import interaction.Clicks
import lambdas.ComposableLambdas
import layout.BoxInstance
import layout.BoxPolicies
import layout.PaddingModifiers
import layout.RatioModifiers
import layout.SizeModifiers
import loading.Placeholders
import materialize.ModifierMaterializer
import measure.ImageScales
import media.MediaImage
import mediaurl.MediaUrls
import app.grok.media.ContentState
import app.grok.media.FeedEntry
import app.grok.media.IdleState
import app.grok.media.LoadingState
import model.PlayableState
import modifier.Alignments
import modifier.EmptyModifier
import modifier.UiModifier
import platform.PlatformLocals
import progress.ProgressMath
import app.content.ImageWithPrompt
import recompose.ReplyOptionsRestart
import remoteimage.RemoteImages
import restarts.SelectorRestart
import runtime.ComposeContext
import runtime.ComposeMarkers
import runtime.MutableValue
import runtime.RuntimeCalls
import runtime.SlotComposer
import shared.SharedElements
import thumbnail.ThumbnailRestart
import tint.Tints
import tracking.PositionRecorder
import typography.Weights
import uikit.Palette
import uikit.SharedScope
import uikit.ThemeLocals
import uikit.ThemeMode
import uinode.UiNodeSetters
import runtime.*

const val ItemSpacing = 8f
const val MediaHeight = 180f

/**
 * The card's alpha follows load progress, and the card dims whenever any image is focused. A long
 * press requests focus unless the entry is pending, and a click is enabled only once an image
 * exists and progress is exactly 1.0f.
 */
fun FeedItem(
    feedItem: FeedEntry,
    onItemClicked: (FeedEntry) -> Unit,
    onMediaActionClicked: (Any?, Any?) -> Unit,
    focusedImage: MediaImage?,
    onFocusedImageChange: (MediaImage?) -> Unit,
    index: Int,
    autoPlayGroupId: String,
    modifier: UiModifier,
    transitionScope: SharedScope?,
    composer0: ComposeContext,
    changed: Int,
    defaults: Int
) {
    val composer = composer0 as SlotComposer
    composer.startRestart(1120295115)
    // Each argument owns a group of bits in dirty telling whether it changed since the last composition.
    var dirty: Int
    // When the caller's two bits for feedItem are clear, it is compared here, and the 8 bit
    // selects instance comparison. Slot value 4 means changed and 2 means unchanged; every later
    // argument uses the same scheme three bits higher.
    if ((changed and 6) == 0) {
        dirty = (if (if ((changed and 8) == 0) composer.changed(feedItem) else composer.changedInstance(feedItem)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onItemClicked)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onMediaActionClicked)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(focusedImage)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onFocusedImageChange)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.changedInt(index)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.changed(autoPlayGroupId)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 8388608 else 4194304)
    }
    // A 0x100 bit in defaults means transitionScope was not passed. Its slot is then filled with
    // 0x6000000 without any comparison, and scope is reset to null once the body runs.
    val defaultScope = 0x100 and defaults
    var scope: SharedScope?
    if (defaultScope != 0) {
        dirty = dirty or 0x6000000
        scope = transitionScope
    } else {
        scope = transitionScope
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composer.changed(transitionScope)) 67108864 else 33554432)
        }
    }
    // The mask keeps bit 0 and the low bit of every slot, and 38347922 is the pattern of all
    // "unchanged" values (2, 16, 128 and so on). For example, a changed feedItem sets 4 instead of
    // 2, so the check fails and the body runs.
    if ((dirty and 0x2492493) == 38347922 && composer.canSkip()) {
        composer.skipToEnd()
    } else {
        if (defaultScope != 0) {
            scope = null
        }
        val itemShape = (composer.current(ShapeLocals.Current) as ShapeSet).card
        val focusControl = composer.current(PlatformLocals.FocusManager) as FocusControl
        composer.startGroup(1849434622)
        // Remembered once per call site. The same MutableValue goes to PositionRecorder (as
        // onPositioned) and to FeedItemContent, so both refer to one Point that starts at zero.
        var positionState = composer.rememberedValue()
        val empty = ComposeMarkers.Empty
        if (positionState === empty) {
            positionState = RuntimeCalls.newState(Point(0L))
            composer.updateRememberedValue(positionState)
        }
        val position = positionState as MutableValue
        composer.endGroup(false)
        val image = feedItem.image
        // This is false when both values are null, so an entry without an image is never treated
        // as focused.
        val isFocused = focusedImage == image && focusedImage != null
        val autoPlayGroup = AutoPlayGroup(autoPlayGroupId, 1)
        composer.startGroup(5004770)
        var recorderState = composer.rememberedValue()
        if (recorderState === empty) {
            recorderState = PositionRecorder(position, 1)
            composer.updateRememberedValue(recorderState)
        }
        val onPositioned = recorderState as Function2<*, *, *>
        composer.endGroup(false)
        // Change bits of the arguments, rearranged for the item's inner content.
        val innerDirty = ((dirty shr 21) and 0xe) or 0x30040 or ((dirty shl 3) and 0x70) or
            ((dirty shr 3) and 0x380) or ((dirty shl 6) and 0x1c00) or (dirty and 0xe000)
        // The focus handle is remembered without keys, so the focus target and the long-press
        // action below always receive the same handle for this item.
        var handleState = ComposerCalls.startAndRemember(composer, -1969616766, 1849434622)
        if (handleState === empty) {
            handleState = FocusHandle()
            composer.updateRememberedValue(handleState)
        }
        val focusHandle = handleState as FocusHandle
        composer.endGroup(false)
        val progress = feedItem.progress
        // The animation target is offset by 0.4. A progress of 0.5 animates toward 0.9, and a
        // finished load animates toward 1.4; this value becomes the card's alpha.
        val imageProgressAlpha = Animations.animateFloat(progress + 0.4f, null, "ImageProgressAlpha", composer, 3072, 22)
        // The dim level targets 0.3 while any image is focused, including this one, and 0
        // otherwise. Only the current animated value is read.
        val dimAlpha = (Animations.animateFloat(if (focusedImage != null) 0.3f else 0.0f, null, "dimAlpha", composer, 3072, 22).value as Number)
            .toFloat()
        composer.startGroup(469673907)
        composer.startGroup(-1746271574)
        // The draw lambda is rebuilt whenever the focused image, this image or the animated dim
        // level changes, so each animation frame stores a new DimLayer.
        val dimChanged = composer.changedInstance(focusedImage) or composer.changedInstance(image) or composer.changedFloat(dimAlpha)
        var dimLayerState = composer.rememberedValue()
        if (dimChanged || dimLayerState === empty) {
            dimLayerState = DimLayer(focusedImage, image, dimAlpha, 1)
            composer.updateRememberedValue(dimLayerState)
        }
        val dimLayer = dimLayerState as Function1<*, *>
        composer.endGroup(false)
        val dimmed = DrawModifiers.drawWithCache(modifier, dimLayer)
        composer.endGroup(false)
        val padded = PaddingModifiers.padAll(dimmed, 1f)
        composer.startGroup(-1633490746)
        // This is true when the onFocusedImageChange slot holds the changed value 16384. It is
        // also true when the slot's bits xor 0x6000 exceed 16384 and the composer reports a
        // difference, or when the image instance changed.
        val focusChanged = ((((innerDirty and 0xe000) xor 0x6000) > 16384 && composer.changed(onFocusedImageChange)) ||
            (innerDirty and 0x6000) == 16384) or composer.changedInstance(image)
        var focusCallbackState = composer.rememberedValue()
        if (focusChanged || focusCallbackState === empty) {
            focusCallbackState = SelectorCallback(7, onFocusedImageChange, image)
            composer.updateRememberedValue(focusCallbackState)
        }
        val onFocusChange = focusCallbackState as Function1<*, *>
        composer.endGroup(false)
        // The order matters. Focus-change reporting wraps the padded, dimmed modifier, then the
        // focus target is added, then the progress alpha, and finally a clip to the card shape.
        // Clicks are attached outside the clip.
        val itemModifier = DrawModifiers.clipTo(
            DrawModifiers.withAlpha(
                FocusTargets.focusTarget(FocusModifiers.onFocusChange(padded, onFocusChange), focusHandle, onPositioned, composer),
                (imageProgressAlpha.value as Number).toFloat()
            ),
            itemShape
        )
        // A progress of 0.99f keeps clicks disabled, even when an image is already present.
        val clickEnabled = image != null && progress == 1.0f
        composer.startGroup(1278903208)
        val onLongClick: (() -> Unit)?
        if (feedItem.isPending) {
            onLongClick = null
        } else {
            composer.startGroup(5004770)
            var focusActionState = composer.rememberedValue()
            if (focusActionState === empty) {
                focusActionState = FocusRequestAction(focusHandle, 0)
                composer.updateRememberedValue(focusActionState)
            }
            @Suppress("UNCHECKED_CAST")
            onLongClick = focusActionState as () -> Unit
            composer.endGroup(false)
        }
        composer.endGroup(false)
        composer.startGroup(-1633490746)
        // This is the same slot test used for focus, applied to onItemClicked (innerDirty bits
        // 10–12) and to feedItem (bits 4–6). Either one changing rebuilds the click callback.
        val clickChanged = (if ((((innerDirty and 0x1c00) xor 0xc00) > 2048 && composer.changed(onItemClicked)) ||
            (innerDirty and 0xc00) == 2048) 1 else 0) or
            (if ((((innerDirty and 0x70) xor 0x30) > 32 && composer.changedInstance(feedItem)) ||
                (innerDirty and 0x30) == 32) 1 else 0)
        var clickState = composer.rememberedValue()
        if (clickChanged != 0 || clickState === empty) {
            clickState = io.intercom.android.sdk.blocks.a(16, onItemClicked, feedItem)
            composer.updateRememberedValue(clickState)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = clickState as () -> Unit
        composer.endGroup(false)
        val clickable = Clicks.combinedClick(itemModifier, clickEnabled, null, null, onLongClick, onClick, 238)
        composer.endGroup(false)
        // The content lambda captures the entry's details, media state, scope, focus manager and
        // the shared position state, so it shows the same Point that the recorder fills.
        val content = ComposableLambdas.remembered(
            -597741460,
            FeedItemContent(
                feedItem, feedItem.details, scope, feedItem.mediaState, onMediaActionClicked, focusedImage,
                onFocusedImageChange, focusControl, position
            ),
            composer
        )
        // (dirty shr 12) and 0x70 moves index's slot from bits 16–18 into bits 4–6, the second
        // slot, which matches index being the second argument here.
        l0_2.c(autoPlayGroup, index, feedItem.playerKey, clickable, isFocused, content, composer, ((dirty shr 12) and 0x70) or 0x30000, 0)
    }
    val restartScope = composer.endRestart()
    // endRestart returns a scope only when one is needed. The block reruns FeedItem with the
    // original changed and defaults values.
    if (restartScope != null) {
        restartScope.block = FeedItemRestart(
            feedItem, onItemClicked, onMediaActionClicked, focusedImage, onFocusedImageChange, index,
            autoPlayGroupId, modifier, scope, changed, defaults
        )
    }
}

/**
 * Without an image, it draws a placeholder box in the surface colour. With an image, it draws the
 * remote image, which may be a shared element, and lays the player on top while the player is
 * playing.
 */
fun ThumbnailItem(
    player: AutoPlayer,
    playable: PlayableState?,
    feedEntry: FeedEntry,
    caption: String?,
    alpha: Float,
    transitionScope: SharedScope?,
    composer0: ComposeContext,
    changed: Int
) {
    // The incoming value is kept only when the body is skipped. Every branch that runs sets it to
    // 0.6666667f, and the restart block receives whichever value results.
    var ratio = alpha
    val composer = composer0 as SlotComposer
    composer.startRestart(-1708069591)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changedInstance(player)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (if ((changed and 0x40) == 0) composer.changed(playable) else composer.changedInstance(playable)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (if ((changed and 0x200) == 0) composer.changed(feedEntry) else composer.changedInstance(feedEntry)) 256 else 128)
    }
    // caption is compared unless the caller supplied its bits. The alpha slot is always filled
    // with 0x6000, without any comparison.
    var fullDirty = (if ((changed and 0xc00) == 0) dirty or (if (composer.changed(caption)) 2048 else 1024) else dirty) or 0x6000
    if ((0x30000 and changed) == 0) {
        fullDirty = fullDirty or (if (composer.changed(transitionScope)) 131072 else 65536)
    }
    // 74898 needs the unchanged value in the player, playable, feedEntry, caption and
    // transitionScope slots, with bit 0 clear. The forced 0x6000 supplies the bit the alpha slot
    // needs.
    if ((0x12493 and fullDirty) == 74898 && composer.canSkip()) {
        composer.skipToEnd()
    } else {
        val image = feedEntry.image
        val base = EmptyModifier.Instance
        if (image == null) {
            composer.startGroup(1671749612)
            val placeholder = Placeholders.placeholder(base, feedEntry.placeholderSeed)
            // The current colour set is preferred. When none is provided, the factory builds one
            // from the theme mode if that is set, and otherwise from s0_2.E.
            var colors = composer.current(ColorLocals.Current) as ColorSet?
            if (colors == null) {
                // No colors provided: build them for the current theme mode.
                val factory = composer.current(ColorLocals.Factory) as ColorFactory
                val mode = composer.current(ThemeLocals.Mode) as ThemeMode?
                colors = factory.create(if (mode == null) s0_2.E(composer) else mode, composer)
            }
            BoxPolicies.emptyBox(
                RatioModifiers.ratio(Backgrounds.background(placeholder, colors.surface, Corners.Rounded), 0.6666667f),
                composer,
                0
            )
            composer.endGroup(false)
            ratio = 0.6666667f
        } else {
            composer.startGroup(1672022753)
            // Both conditions must hold, so a player that is playing but has no playable state
            // still shows only the image.
            val showPlayer = player.isPlaying() && playable != null
            val boxModifier = RatioModifiers.ratio(base, 0.6666667f)
            val policy = BoxPolicies.policyFor(Alignments.MediaAlign, false)
            val keyHash = composer.compoundKey.hashCode()
            val locals = composer.currentLocals()
            val materialized = ModifierMaterializer.materialize(boxModifier, composer)
            val factory = UiNodeSetters.Constructor
            // On first composition a new node is created from the constructor. Later passes reuse
            // the existing node and reapply the policy, locals, key hash, init step and modifier,
            // in that order.
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            RuntimeCalls.setNodeValue(policy, UiNodeSetters.SetMeasurePolicy, composer)
            RuntimeCalls.setNodeValue(locals, UiNodeSetters.SetLocals, composer)
            RuntimeCalls.setKeyHash(composer, keyHash, UiNodeSetters.SetKeyHash)
            RuntimeCalls.applyInit(composer, UiNodeSetters.ApplyOnInit)
            RuntimeCalls.setNodeValue(materialized, UiNodeSetters.SetModifier, composer)
            val url = MediaUrls.urlOf(image)
            val scale = ImageScales.Cover
            composer.startGroup(1527730887)
            // The still image is hidden while the player shows the video.
            var imageModifier = DrawModifiers.withAlpha(SizeModifiers.fill(base, 1.0f), if (showPlayer) 0.0f else 1.0f)
            // The image joins a shared-element transition only when a scope is given, keyed by the
            // image's sharedKey.
            if (transitionScope != null) {
                composer.startGroup(1527732818)
                imageModifier = SharedElements.sharedElement(
                    transitionScope.keyFor(image.sharedKey, composer, 0), transitionScope, imageModifier, composer, 254
                )
                composer.endGroup(false)
            }
            composer.endGroup(false)
            ratio = 0.6666667f
            // fullDirty and 0x1c00 passes caption's slot (bits 10–12) unchanged, because caption
            // is also the fourth argument of the image call.
            RemoteImages.image(url, null, imageModifier, caption, scale, null, composer, (fullDirty and 0x1c00) or 0x6030, 32)
            composer.startGroup(1527742309)
            if (showPlayer) {
                // playable is non-null here because showPlayer required it. Both the image and the
                // player use the same image URL.
                val mediaUrl = playable!!.mediaUrl
                val imageUrl = MediaUrls.urlOf(image)
                // (fullDirty shl 12) and 0xe000 moves the player slot from bits 1–3 to bits 13–15.
                player.render(
                    ((fullDirty shl 12) and 0xe000) or 0x180, SizeModifiers.fill(base, 1.0f), mediaUrl,
                    playable.playback, imageUrl, composer
                )
            }
            ComposerCalls.endNodeGroups(composer, false, true, false)
        }
    }
    val restartScope = composer.endRestart()
    if (restartScope != null) {
        // The restart block receives the ratio as computed above, not necessarily the alpha that
        // was passed in.
        restartScope.block = ThumbnailRestart(player, playable, feedEntry, caption, ratio, transitionScope, changed)
    }
}

/**
 * Chooses what overlays an entry. Pending entries get a glyph, finished ones (progress exactly
 * 1.0f) get ContentByType, and others get nothing; editable entries that have a post also get an
 * edit button.
 */
fun ReplyOptions(
    feedEntry: FeedEntry,
    state: ContentState?,
    isVisible: Boolean,
    imagePost: ImageWithPrompt?,
    onEdit: (ImageWithPrompt, Boolean) -> Unit,
    regenerate: Boolean,
    composer0: ComposeContext,
    changed: Int
) {
    // The box receiver occupies slot 0 (bits 1–3), so the remaining arguments start at bits 4–6.
    val box = BoxInstance.Instance
    val composer = composer0 as SlotComposer
    composer.startRestart(2078363589)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(box)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (if ((changed and 0x40) == 0) composer.changed(feedEntry) else composer.changedInstance(feedEntry)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(state)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedBoolean(isVisible)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(imagePost)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onEdit)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changedBoolean(regenerate)) 1048576 else 524288)
    }
    // 599186 requires every slot from box through regenerate to hold its unchanged value, with bit
    // 0 clear.
    if ((0x92493 and dirty) == 599186 && composer.canSkip()) {
        composer.skipToEnd()
    } else {
        val pending = feedEntry.isPending
        val empty = ComposeMarkers.Empty
        val base = EmptyModifier.Instance
        if (pending) {
            composer.startGroup(281465056)
            N1_2.J(Glyphs.Pending, null, box.align(PaddingModifiers.padAll(base, 12f), Alignments.BadgeAlign), 0L, false, composer, 48, 24)
            composer.endGroup(false)
        } else if (feedEntry.progress == 1.0f) {
            composer.startGroup(281726851)
            composer.startGroup(-1746271574)
            // The action is rebuilt when the imagePost instance changes, or when the onEdit slot
            // (0x70000) or the regenerate slot (0x380000) holds its changed value.
            val actionChanged = composer.changedInstance(imagePost) or ((dirty and 0x70000) == 131072) or
                ((0x380000 and dirty) == 1048576)
            var actionState = composer.rememberedValue()
            if (actionChanged || actionState === empty) {
                actionState = io.intercom.android.sdk.survey.ui.questiontype.choice.d_2(imagePost, onEdit, regenerate, 1)
                composer.updateRememberedValue(actionState)
            }
            @Suppress("UNCHECKED_CAST")
            val onAction = actionState as () -> Unit
            composer.endGroup(false)
            val shifted = dirty shr 3
            // The box slot stays in bits 1–3. The state slot moves from bits 7–9 to 4–6, and
            // isVisible moves from 10–12 to 7–9, matching ContentByType's parameter order.
            ContentByType(state, isVisible, onAction, null, composer, (dirty and 0xe) or (shifted and 0x70) or (shifted and 0x380))
            composer.endGroup(false)
        } else {
            // This empty group keeps group positions consistent with the other two branches, even
            // though nothing is drawn.
            composer.startGroup(282151613)
            composer.endGroup(false)
        }
        // This branch is independent of the one above, so a pending entry can show both the
        // pending glyph and the edit button.
        if (feedEntry.isEditable && imagePost != null) {
            composer.startGroup(-1633490746)
            val editChanged = ((dirty and 0x70000) == 131072) or composer.changedInstance(imagePost)
            var editState = composer.rememberedValue()
            if (editChanged || editState === empty) {
                editState = io.intercom.android.sdk.blocks.a(17, onEdit, imagePost)
                composer.updateRememberedValue(editState)
            }
            @Suppress("UNCHECKED_CAST")
            val onEditClick = editState as () -> Unit
            composer.endGroup(false)
            // The edit button is aligned inside the box with ActionAlign, then padded by
            // ItemSpacing on all sides.
            ActionButtons.editButton(0, PaddingModifiers.padAll(box.align(base, Alignments.ActionAlign), ItemSpacing), onEditClick, composer)
        }
    }
    val restartScope = composer.endRestart()
    if (restartScope != null) {
        restartScope.block = ReplyOptionsRestart(feedEntry, state, isVisible, imagePost, onEdit, regenerate, changed)
    }
}

/**
 * Shows a rounded badge containing the loaded share as a whole percentage followed by a percent
 * sign.
 */
fun ProgressPercentText(state: LoadingState, composer0: ComposeContext, changed: Int) {
    val box = BoxInstance.Instance
    val composer = composer0 as SlotComposer
    composer.startRestart(1298530575)
    val dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(box)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // The mask 0x13 covers bit 0 and the box and state slots. 18 is 2 plus 16, meaning both are
    // unchanged.
    if ((((if ((changed and 0x30) == 0) dirty or (if (if ((changed and 0x40) == 0) composer.changed(state) else composer.changedInstance(state)) 32 else 16) else dirty) and 0x13) == 18) &&
        composer.canSkip()
    ) {
        composer.skipToEnd()
    } else {
        // The percentage comes from state.loaded and state.total through ProgressMath.
        val percent = ProgressMath.percent(state.loaded, state.total, composer, 0)
        // The badge is built in this order: ItemSpacing padding, alignment to BadgeAlign, a
        // Backdrop background in the pill shape, then inner padding of 12f and 4f.
        val badgeModifier = PaddingModifiers.padSymmetric(
            12f, 4f,
            Backgrounds.background(
                box.align(PaddingModifiers.padAll(EmptyModifier.Instance, ItemSpacing), Alignments.BadgeAlign),
                Tints.Backdrop,
                (composer.current(ShapeLocals.Current) as ShapeSet).pill
            )
        )
        val policy = BoxPolicies.policyFor(Alignments.ContentAlign, false)
        val keyHash = composer.compoundKey.hashCode()
        val locals = composer.currentLocals()
        val materialized = ModifierMaterializer.materialize(badgeModifier, composer)
        val factory = UiNodeSetters.Constructor
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        RuntimeCalls.setNodeValue(policy, UiNodeSetters.SetMeasurePolicy, composer)
        RuntimeCalls.setNodeValue(locals, UiNodeSetters.SetLocals, composer)
        RuntimeCalls.setKeyHash(composer, keyHash, UiNodeSetters.SetKeyHash)
        RuntimeCalls.applyInit(composer, UiNodeSetters.ApplyOnInit)
        RuntimeCalls.setNodeValue(materialized, UiNodeSetters.SetModifier, composer)
        Labels.text(
            "$percent%", null, Palette.OnOverlay, null, n2_2.c0(18), null, Weights.Emphasis, null, 0L, null, null, 0L, 0, false, 0,
            0, null, null, composer, 1597440, 0, 262058
        )
        composer.endGroup(true)
    }
    val restartScope = composer.endRestart()
    if (restartScope != null) {
        // The restart block reruns this function with the same state and changed bits.
        restartScope.block = SelectorRestart(state, changed, 27)
    }
}

/**
 * Dispatches on the state type. Loading shows the percent badge, Playable shows an indicator that
 * follows isVisible, and Idle or null shows an action button wired to onClick.
 */
fun ContentByType(
    state: ContentState?,
    isVisible: Boolean,
    onClick: () -> Unit,
    modifier: UiModifier?,
    composer0: ComposeContext,
    changed: Int
) {
    val box = BoxInstance.Instance
    val composer = composer0 as SlotComposer
    composer.startRestart(-1188729397)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(box)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(state)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedBoolean(isVisible)) 256 else 128)
    }
    // The onClick slot is compared unless the caller supplied it. The modifier slot is always
    // filled with 0x6000, so modifier is never compared.
    val fullDirty = (if ((changed and 0xc00) == 0) dirty or (if (composer.changedInstance(onClick)) 2048 else 1024) else dirty) or 0x6000
    val usedModifier: UiModifier?
    if ((fullDirty and 0x2493) == 9362 && composer.canSkip()) {
        composer.skipToEnd()
        usedModifier = modifier
    } else {
        val base = EmptyModifier.Instance
        if (state is LoadingState) {
            composer.startGroup(-1431836589)
            // fullDirty and 0xe forwards only the box slot as the badge's slot 0.
            ProgressPercentText(state, composer, fullDirty and 0xe)
            composer.endGroup(false)
        } else if (state is PlayableState) {
            composer.startGroup(-1431725051)
            // (fullDirty shr 6) and 0xe moves the isVisible slot from bits 7–9 to bits 1–3, the
            // indicator's first argument.
            Indicator.show(
                isVisible, box.align(PaddingModifiers.padAll(base, 12f), Alignments.IndicatorAlign),
                FeedItemSingletons.IndicatorContent, composer, ((fullDirty shr 6) and 0xe) or 0x180, 0
            )
            composer.endGroup(false)
        } else {
            // Any state other than Loading, Playable, Idle or null throws here, before any group
            // is started.
            if (state !is IdleState && state != null) {
                throw Branches.unexpectedBranch(92357885, composer, false)
            }
            composer.startGroup(-1431262810)
            // (fullDirty shr 9) and 0xe moves onClick's slot from bits 10–12 into the button's
            // slot 0.
            ActionButtons.actionButton((fullDirty shr 9) and 0xe, box.align(PaddingModifiers.padAll(base, ItemSpacing), Alignments.BadgeAlign), onClick, composer)
            composer.endGroup(false)
        }
        usedModifier = base
    }
    val restartScope = composer.endRestart()
    if (restartScope != null) {
        restartScope.block = SelectorBlock(changed, 5, state, onClick, usedModifier, isVisible)
    }
}

/**
 * Performs the same fill as DrawLambda's kind 1, without drawing the content first.
 */
fun OverlayScope.drawScrim(alpha: Float) {
    DrawCalls.fillRect(this, ColorOps.withAlpha(Palette.Scrim, alpha), 0L, 0L, 0.0f, null, 0, 126)
}
