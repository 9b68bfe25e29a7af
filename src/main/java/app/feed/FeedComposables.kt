/*
 * Renders the image feed screen and its animated prompt bar on a slot composer. Each composable
 * turns its changed flags into a dirty mask with three bits per argument, compares only the
 * arguments the caller left undecided, and skips its body when every argument is reported
 * unchanged and the composer allows skipping. ImageFeed runs ObserveLoadingEffect, then picks an
 * empty view, a centered spinner or a refreshable grid by the type of state.content. Each restart
 * group registers a restarter holding the same arguments so the function can be called again.
 */
package app.feed

import animation.Visibility
import callbacks.EventCallback
import com.google.android.gms.internal.play_billing.s0_2
import content.SectionLambda
import design.DesignLocals
import design.DesignTheme
import design.FeedScope
import errors.ComposeErrors
import feedviews.FeedViews
import grid.GridState
import gridstate.GridStateReader
import imagefeed.ImageFeedRestarter
import input.InputController
import lambdas.ComposableLambdas
import layout.BoxPolicies
import layout.Insets
import layout.Paddings
import layout.SizeModifiers
import loadstate.Loaded
import loadstate.Loading
import loadstate.NotLoaded
import locals.AppLocals
import materialize.ModifierMaterializer
import app.grok.media.ImageFeedState
import model.PromptBarState
import model.SectionKey
import modifiers.Alignments
import modifiers.Modifier
import modifiers.ModifierRoot
import nestedscroll.NestedScrollHandle
import nestedscroll.NestedScrolls
import nodes.NodeOps
import palette.Palette
import palette.PaletteFactory
import palette.PaletteLocals
import progress.ProgressIndicators
import promptbar.PromptBarRestarter
import refresh.RefreshContainer
import runtime.Composer
import runtime.Composers
import runtime.Effects
import runtime.ReadableState
import runtime.SlotComposer
import runtime.StateRuntime
import runtime.WritableState
import scrolleffect.ScrollEffectRestarter
import timing.Timing
import values.EmptyValue
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import runtime.*
import app.grok.media.TextItem

object FeedComposables {
    @JvmStatic
    fun ObserveLoadingEffect(gridState: GridState, composer: Composer, changed: Int) {
        val impl = composer as SlotComposer
        impl.startRestartGroup(1246651658)
        // The gridState slot is bits 1-3: if the caller left it 0, changed(gridState) fills in 4
        // (differs) or 2 (same). Masking with 3 keeps bit 0 and bit 1, so only 2, meaning same and
        // not forced, allows the skip.
        if (((if ((changed and 6) == 0) (if (impl.changed(gridState)) 4 else 2) or changed else changed) and 3) == 2 && impl.isSkipping()) {
            impl.skipToGroupEnd()
        } else {
            impl.startReplaceGroup(1849434622)
            var remembered = impl.rememberedValue()
            val empty = Composers.EMPTY
            if (remembered === empty) {
                // The derived state is built only while the slot is empty, on the first
                // composition at this position; later recompositions reuse it unchanged.
                remembered = StateRuntime.derived(GridStateReader(gridState, 3))
                impl.updateRememberedValue(remembered)
            }
            val derivedFlag = remembered as ReadableState
            impl.endGroup(false)
            val controller = impl.consume(AppLocals.localInputController) as InputController?
            val value = derivedFlag.getValue() as Boolean
            impl.startReplaceGroup(-1633490746)
            val controllerChanged = impl.changedInstance(controller)
            var effect = impl.rememberedValue()
            // The effect block is rebuilt when the input controller instance differs from the last
            // composition, so it closes over the current controller.
            if (controllerChanged || effect === empty) {
                effect = InputControllerEffect(controller, derivedFlag, null)
                impl.updateRememberedValue(effect)
            }
            val block = effect as Function2<*, *, *>
            impl.endGroup(false)
            Effects.launchOnChange(value, block, impl)
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            // The restarter keeps gridState and the caller's original flags, not the computed
            // ones.
            scope.onRestart = ScrollEffectRestarter(gridState, changed, 1)
        }
    }

    @JvmStatic
    fun FeedScope.ImageFeed(
        state: ImageFeedState,
        refreshing: Boolean,
        scrollHandle: NestedScrollHandle,
        onEvent: (Any?) -> Unit,
        onItemAction: (Any?, Any?) -> Unit,
        gridState: GridState,
        insets: Insets,
        selectedId: String?,
        composer: Composer,
        changed: Int,
    ) {
        val impl = composer as SlotComposer
        impl.startRestartGroup(484044794)
        // Each argument owns three bits from bit 1 upward (this at 1-3, state at 4-6, and so on up
        // to selectedId at 25-27); a slot the caller left 0 gets its low value (2, 16, 128, ...)
        // when the argument compares equal and twice that when it differs.
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (impl.changed(this)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            // When the caller set 0x40 in the state slot, state is compared with changedInstance
            // instead of changed.
            dirty = dirty or (if (if ((changed and 0x40) == 0) impl.changed(state) else impl.changedInstance(state)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (impl.changedFlag(refreshing)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (impl.changed(scrollHandle)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (impl.changedInstance(onEvent)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (impl.changedInstance(onItemAction)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (impl.changed(gridState)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (impl.changed(insets)) 8388608 else 4194304)
        }
        // selectedId is compared as a SectionKey built from it, or as null when there is no id.
        val dirty2 = if ((changed and 0x6000000) == 0) dirty or (if (impl.changed(if (selectedId != null) SectionKey(selectedId) else null)) 67108864 else 33554432) else dirty
        // 0x2492493 keeps bit 0 and the low bit of each of the nine slots, and 0x2492492 means not
        // forced with every argument the same. Example: if only refreshing differs, its slot holds
        // 256 instead of 128, bit 7 is clear and the body runs.
        if ((dirty2 and 0x2492493) == 38347922 && impl.isSkipping()) {
            impl.skipToGroupEnd()
        } else {
            impl.startDefaults()
            if ((changed and 1) != 0 && !impl.defaultsInvalid()) {
                impl.skipToGroupEnd()
            }
            impl.endDefaults()
            // A second nested-scroll handle, remembered here, reaches the grid content next to the
            // caller's scrollHandle.
            val innerScrollHandle = NestedScrolls.rememberHandle(impl)
            impl.startReplaceGroup(1849434622)
            var remembered = impl.rememberedValue()
            val empty = Composers.EMPTY
            if (remembered === empty) {
                // Item selection starts as null and is created once per call site, so it outlives
                // recompositions and changes of state.
                remembered = StateRuntime.mutable(null)
                impl.updateRememberedValue(remembered)
            }
            val itemSelection = remembered as WritableState
            impl.endGroup(false)
            // Shifting by 18 moves gridState's slot (bits 19-21) down to bits 1-3, where
            // ObserveLoadingEffect reads its only argument; for example 524288 (same) becomes 2,
            // which lets that call skip without comparing again.
            val gridChanged = (dirty2 shr 18) and 0xe
            ObserveLoadingEffect(gridState, impl, gridChanged)
            val content = state.content
            if (content is NotLoaded) {
                impl.startReplaceGroup(1310601295)
                FeedViews.emptyState(null, impl, 0)
                impl.endGroup(false)
            } else if (content is Loading) {
                impl.startReplaceGroup(1973997475)
                val modifier = SizeModifiers.fillSize(ModifierRoot.EMPTY, 1.0f)
                val policy = BoxPolicies.forAlignment(Alignments.center, false)
                // The spinner's container is emitted as a raw node: key hash, local map and
                // materialized modifier are taken before the node starts, a node is created only
                // while inserting and reused otherwise, and the modifier is set last.
                val keyHash = impl.compoundKeyHash.hashCode()
                val localMap = impl.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(modifier, impl)
                val factory = NodeOps.factory
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                StateRuntime.set(policy, NodeOps.setMeasurePolicy, impl)
                StateRuntime.set(localMap, NodeOps.setLocalMap, impl)
                StateRuntime.setKeyHash(impl, keyHash, NodeOps.setKeyHash)
                StateRuntime.runNodeOp(impl, NodeOps.finishNode)
                StateRuntime.set(materialized, NodeOps.setModifier, impl)
                // A palette supplied through the locals wins; without one, the local factory
                // builds it from the local theme, or from a fallback theme when that is null too.
                var palette = impl.consume(PaletteLocals.localPalette) as Palette?
                if (palette == null) {
                    val paletteFactory = impl.consume(PaletteLocals.localFactory) as PaletteFactory
                    val theme = impl.consume(DesignLocals.localTheme) as DesignTheme?
                    palette = paletteFactory.create(theme ?: s0_2.E(impl), impl)
                }
                ProgressIndicators.circular(0.0f, 0, 5, palette.accent, null, impl)
                // true closes the node group opened by startReusableNode; the next call closes the
                // Loading replace group.
                impl.endGroup(true)
                impl.endGroup(false)
            } else {
                if (content !is Loaded) {
                    // Content that is none of NotLoaded, Loading or Loaded ends composition with
                    // this error.
                    throw ComposeErrors.noBranchMatched(1310601815, impl, false)
                }
                impl.startReplaceGroup(1974403048)
                impl.startReplaceGroup(5004770)
                // onEvent's slot is bits 13-15 and 16384 there means it differs, so the callback
                // is rebuilt only when onEvent changed or on first composition.
                val eventChanged = (dirty2 and 0xe000) == 16384
                var callback = impl.rememberedValue()
                if (eventChanged || callback === empty) {
                    callback = EventCallback(onEvent, 3)
                    impl.updateRememberedValue(callback)
                }
                val onAction = callback as Function0<*>
                impl.endGroup(false)
                // gridChanged forwards gridState's slot as the first argument; 0x30 fills the slot
                // of the constant second argument.
                FeedViews.gridOverlay(gridState, 6, onAction, impl, gridChanged or 0x30)
                impl.startReplaceGroup(1849434622)
                var remembered2 = impl.rememberedValue()
                if (remembered2 === empty) {
                    // Visible items start as EmptyValue.INSTANCE and are shared by
                    // GridVisibilityEffect and the grid content lambda.
                    remembered2 = StateRuntime.mutable(EmptyValue.INSTANCE)
                    impl.updateRememberedValue(remembered2)
                }
                val visibleItems = remembered2 as WritableState
                impl.endGroup(false)
                impl.startReplaceGroup(-1633490746)
                // Reads gridState's slot (bits 19-21): 1048576 means it differs and forces a
                // rebuild; 524288 (same) xors to exactly 1048576, not greater, so no rebuild; a
                // slot of 0 xors to 0x180000, which is greater, so changed(gridState) decides.
                val gridStateChanged = (((dirty2 and 0x380000) xor 0x180000) > 1048576 && impl.changed(gridState)) || (dirty2 and 0x180000) == 1048576
                var effect = impl.rememberedValue()
                if (gridStateChanged || effect === empty) {
                    effect = GridVisibilityEffect(gridState, visibleItems, null)
                    impl.updateRememberedValue(effect)
                }
                val block = effect as Function2<*, *, *>
                impl.endGroup(false)
                Effects.launchOnChange(gridState, block, impl)
                // The three-second delayed value goes only to the section lambda, together with
                // insets, state and onEvent.
                val delayed = Timing.rememberDelayed(false, 3.toDuration(DurationUnit.SECONDS), impl)
                // The flags move refreshing's slot (bits 7-9) into the first-argument slot and add
                // 0x1b0 for the two lambda slots.
                RefreshContainer.show(
                    refreshing,
                    ComposableLambdas.remember(-1970952550, SectionLambda(insets, state, delayed, onEvent, 4), impl),
                    ComposableLambdas.remember(
                        -753364400,
                        ImageFeedContent(scrollHandle, insets, gridState, onItemAction, content, this, innerScrollHandle, onEvent, selectedId, itemSelection, visibleItems),
                        impl
                    ),
                    impl,
                    ((dirty2 shr 6) and 0xe) or 0x1b0
                )
                impl.endGroup(false)
            }
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.onRestart = ImageFeedRestarter(this, state, refreshing, scrollHandle, onEvent, onItemAction, gridState, insets, selectedId, changed)
        }
    }

    @JvmStatic
    fun AnimatedPromptBar(
        text: String,
        barState: PromptBarState,
        visible: Boolean,
        onTextChange: (Any?) -> Unit,
        onSubmit: (Any?) -> Unit,
        onDismiss: (Any?) -> Unit,
        scrollHandle: NestedScrollHandle,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ) {
        val impl = composer as SlotComposer
        impl.startRestartGroup(1471960740)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (impl.changed(text)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (if ((changed and 0x40) == 0) impl.changed(barState) else impl.changedInstance(barState)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (impl.changedFlag(visible)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (impl.changedInstance(onTextChange)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (impl.changedInstance(onSubmit)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (impl.changedInstance(onDismiss)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (impl.changed(scrollHandle)) 1048576 else 524288)
        }
        val dirty2 = if ((0xc00000 and changed) == 0) dirty or (if (impl.changed(modifier)) 8388608 else 4194304) else dirty
        // 0x492493 covers bit 0 and the low bit of each of the eight slots, so the body is skipped
        // only when every argument is reported the same. Example: a new text gives slot value 4,
        // bit 1 is clear and the bar recomposes.
        if ((dirty2 and 0x492493) == 4793490 && impl.isSkipping()) {
            impl.skipToGroupEnd()
        } else {
            // Only visible's slot (bits 7-9, shifted to bits 1-3) is forwarded; the remembered
            // content lambda captures every argument except visible and modifier, and modifier
            // pads the animated container.
            Visibility.animated(
                visible,
                Paddings.padded(modifier, 0.0f, 8, 1),
                null,
                null,
                null,
                null,
                ComposableLambdas.remember(-1451619263, PromptBarContent(barState, text, scrollHandle, onSubmit, onDismiss, onTextChange), impl),
                impl,
                ((dirty2 shr 6) and 0xe) or 0x180000,
                60
            )
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.onRestart = PromptBarRestarter(text, barState, visible, onTextChange, onSubmit, onDismiss, scrollHandle, modifier, changed, 2)
        }
    }

    /** A section's header row: its prompt (bold while selected); tap, long press and options button pass the section id on. */
    @JvmStatic
    fun sectionHeader(sectionId: String, item: TextItem?, selected: Boolean, onClick: Function1<*, *>?, onLongClick: Function1<*, *>?, onOptions: Function1<*, *>?, style: Any?, modifier: Modifier, composer: Composer, changed: Int) =
        SectionHeaderRow(sectionId, item, selected, onClick, onLongClick, onOptions, modifier, composer)
    /**
     * The home pager's drawing [page]: its content, as app.backanim.ContentLauncher.drawPage draws it; its restart
     * lambda is app.ui4.ComposeFlagLambda variant 1.
     */
    @JvmStatic
    fun ItemDrawSection(page: app.ui.nav.ItemDrawHelpers, composer: Composer, changed: Int) {
        composer.startRestartGroup(-547105066)
        app.backanim.ContentLauncher.drawPage(page, composer)
        // The restart block is registered only when endRestartGroup returns a scope; otherwise
        // nothing is set.
        composer.endRestartGroup()?.updateScope(app.backanim.ContentLauncher.restartBlock(app.ui4.ComposeFlagLambda(page, changed, 1)))
    }
}
