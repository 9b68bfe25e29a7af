/*
 * Renders one of three composable slot bodies, with caseIndex choosing an age-verification sheet
 * column, an image screen body, or an animated column holding an entry row and a footer. Scope,
 * composer and flags arrive untyped and are cast in each branch. The constructor fields mean
 * different things per branch, so a caseIndex that does not match the supplied values fails with a
 * ClassCastException. The first two branches may skip the whole group. Otherwise every branch
 * drives UiComposerImpl directly, emitting nodes and remembered callbacks inside balanced
 * startGroup/endGroup pairs and reading current state from stateHolder at each use.
 */
package app.dispatch6

import actions.CallbackLambda
import alignment.TextAlignValue
import animation.VisibilityScope
import buttons.PrimaryButtonStyle
import com.google.android.gms.internal.measurement.G1_2
import com.google.android.gms.internal.measurement.n2_2
import common.UiHelpers
import app.photopicker.Dialogs
import entries.EntryViews
import host.ScreenHost
import imagine.ComponentAction
import imagine.ComponentLambda
import imagine.HostComponent
import imagine.ImagineComponent
import kotlin.reflect.KFunction
import layout.Arrangements
import layout.ColumnBlockScope
import layout.ColumnPolicies
import layout.Insets
import layout.Paddings
import layout.Sizing
import lists.ListState
import model.EntryItem
import model.FooterState
import model.PanelState
import node.NodeOps
import refs.EventReference
import runtime.ListenableValue
import runtime.MutableValue
import runtime.SlotMarkers
import runtime.UiComposer
import runtime.UiComposerImpl
import runtime.Updaters
import screens.ImagineScreens
import state.ImagineState
import tags.TestTags
import texts.Texts
import transitions.TransitionScope
import ui.Alignments
import ui.ModifierRoot
import views.DetailViews
import widgets.Buttons
import runtime.*

/**
 * Composable slot lambda shared by several screens; [caseIndex] selects which body runs.
 */
class ComposeSlotLambda(
    val content: Any?,
    val params: Any?,
    val onValueChange: Any?,
    val onConfirm: Any?,
    val stateHolder: MutableValue,
    val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    // Dispatches on caseIndex; any value other than 0 or 1, negatives included, falls to the last
    // branch. The unchecked casts turn remembered slot values and constructor fields back into
    // function types that the compiler cannot check.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composerArg: Any?, flags: Any?) {
        // Every modifier chain below starts from this root. Whenever rememberedValue returns the
        // empty marker, the callback is built and stored.
        val modifier = ModifierRoot.INSTANCE
        val empty = SlotMarkers.EMPTY
        when (caseIndex) {
            0 -> {
                // Age verification bottom sheet content
                scope as ColumnBlockScope
                val composer = composerArg as UiComposer
                val intValue = (flags as Number).toInt()
                // Skips only when the flags masked with 0x11 equal exactly 16 and canSkip is true.
                // For example, flags 16 give 16 and may skip, while flags 17 give 17 and always
                // run the body.
                if ((intValue and 0x11) == 16 && (composer as UiComposerImpl).canSkip()) {
                    (composer as UiComposerImpl).skipGroup()
                } else {
                    val fullWidth = Sizing.fillWidth(modifier, 1.0f)
                    // The same spacing pads this column and also feeds the confirm button's
                    // symmetric padding below, so changing it moves both.
                    val spacing = 16f
                    val columnModifier = Paddings.padding(fullWidth, 0.0f, 0.0f, 0.0f, spacing, 7)
                    val alignment = Alignments.centerHorizontally
                    // The center alignment chosen here is also handed to lazyColumn, so the column
                    // and its list align the same way.
                    val policy = ColumnPolicies.column(Arrangements.top, alignment, composer, 48)
                    val impl = composer as UiComposerImpl
                    // The key hash, locals and materialized modifier are computed before the node
                    // starts; the Updaters calls write them into the node once it exists.
                    val keyHash = impl.groupKeyHash.hashCode()
                    val locals = impl.currentLocals()
                    val materialized = UiHelpers.materialize(columnModifier, composer)
                    val factory = NodeOps.constructor
                    impl.startNode()
                    // A node is built from the factory only while the composer is inserting; on
                    // later passes the existing node is reused.
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.reuseNode()
                    }
                    // These updates write into the current node, so they must follow createNode or
                    // reuseNode. The branch's final endGroup(true) closes that node.
                    Updaters.update(policy, NodeOps.setPolicy, composer)
                    Updaters.update(locals, NodeOps.setLocals, composer)
                    Updaters.updateKeyHash(composer, keyHash, NodeOps.setKeyHash)
                    Updaters.applyHook(composer, NodeOps.applyHook)
                    Updaters.update(materialized, NodeOps.setModifier, composer)
                    // Title and description share the full-width chain, align value and call
                    // flags, and differ only in padding amount (4 versus 12) and typography style.
                    val title = G1_2.b0(composer, 2131820592)
                    val titleStyle = UiHelpers.typography(composer).headline
                    Texts.text(
                        title, Paddings.padding(Sizing.fillWidth(modifier, 1.0f), 0.0f, 0.0f, 0.0f, 4.0f, 7), 0L, null, 0L,
                        null, null, null, 0L, null, TextAlignValue(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 48,
                        0, 130044
                    )
                    val description = G1_2.b0(composer, 2131820591)
                    val bodyStyle = UiHelpers.typography(composer).body
                    Texts.text(
                        description, Paddings.padding(Sizing.fillWidth(modifier, 1.0f), 0.0f, 0.0f, 0.0f, 12.0f, 7), 0L,
                        null, 0L, null, null, null, 0L, null, TextAlignValue(3), 0L, 0, false, 0, 0, null, bodyStyle,
                        composer, 48, 0, 130044
                    )
                    // The list is laid out at full width with a fixed height of 240.
                    val listModifier = Sizing.height(Sizing.fillWidth(modifier, 1.0f), 240f)
                    val arrangement = Arrangements.center
                    // The selection callback is remembered in its own group and rebuilt only when
                    // changed(list) reports a different list or the slot holds the empty marker.
                    // It captures stateHolder as it was when built, so a new holder alone does not
                    // rebuild it.
                    impl.startGroup(-1633490746)
                    val list = params as List<*>
                    val listChanged = impl.changed(list)
                    var selectCallback = impl.rememberedValue()
                    val value = stateHolder as ListenableValue
                    if (listChanged || selectCallback === empty) {
                        selectCallback = ItemLambda(0, list, value)
                        impl.updateRememberedValue(selectCallback)
                    }
                    val onSelect = selectCallback as Function1<Any?, Unit>
                    impl.endGroup(false)
                    // Here content must be a ListState, and the remembered onSelect is passed so
                    // the same instance survives recompositions.
                    UiHelpers.lazyColumn(
                        listModifier, content as ListState, null, false, arrangement, alignment, null, false, null,
                        onSelect, composer, 221190, 460
                    )
                    n2_2.y(composer, 0)
                    val confirmText = G1_2.b0(composer, 2131820590)
                    val buttonStyle = PrimaryButtonStyle()
                    // The button is tagged for tests and sized to full width before the symmetric
                    // padding is applied.
                    val buttonModifier = Paddings.symmetricPadding(
                        Sizing.fillWidth(TestTags.tag(modifier, "age_verification_confirm_button"), 1.0f), spacing, 0.0f, 2
                    )
                    // The confirm callback is built from onValueChange, onConfirm and the captured
                    // state value. It is rebuilt when either callback reports a change or on first
                    // composition.
                    impl.startGroup(-1746271574)
                    val onAccept = onValueChange as Function1<Any?, Unit>
                    val acceptChanged = impl.changed(onAccept)
                    val onDone = onConfirm as Function0<Unit>
                    // Both checks run so each argument is recorded
                    val callbacksChanged = acceptChanged or impl.changed(onDone)
                    var confirmCallback = impl.rememberedValue()
                    if (callbacksChanged || confirmCallback === empty) {
                        confirmCallback = CallbackLambda(onAccept, onDone, value, 17)
                        impl.updateRememberedValue(confirmCallback)
                    }
                    val onClick = confirmCallback as Function0<Unit>
                    impl.endGroup(false)
                    Buttons.button(
                        buttonModifier, confirmText, null, buttonStyle, null, null, null, null, false, null, onClick,
                        composer, 6, 0, 1012
                    )
                    // Closes the column node opened by startNode; only the node ends use true,
                    // while the plain group ends pass false.
                    impl.endGroup(true)
                }
            }
            1 -> {
                // Image screen body inside the scaffold's inner padding
                val innerPadding = scope as Insets
                val composer = composerArg as UiComposer
                var intValue = (flags as Number).toInt()
                // When the flags have bits 2 and 4 both clear, the composer is asked whether
                // innerPadding changed, and the answer is folded in as 4 if it changed or 2 if
                // not.
                if ((intValue and 6) == 0) {
                    intValue = intValue or if ((composer as UiComposerImpl).changed(innerPadding)) 4 else 2
                }
                // Trace: flags 16 with unchanged padding become 18, and 18 masked with 0x13 is 18,
                // so the group may skip. With changed padding they become 20, which masks to 16,
                // so the body runs.
                if ((intValue and 0x13) == 18 && (composer as UiComposerImpl).canSkip()) {
                    (composer as UiComposerImpl).skipGroup()
                } else {
                    // detailOpen chooses between the detail pane and the grid. Each path runs
                    // inside its own group with a distinct key.
                    val showDetail = (stateHolder.value as ImagineState).detailOpen
                    val host = onConfirm as ScreenHost
                    if (showDetail) {
                        val impl = composer as UiComposerImpl
                        impl.startGroup(-854006653)
                        val detail = (stateHolder.value as ImagineState).detail
                        // If detailOpen is true but detail is null, nothing is drawn, yet the
                        // group is still closed below so start and end calls stay balanced.
                        if (detail != null) {
                            val state = stateHolder.value as ImagineState
                            impl.startGroup(5004770)
                            // Each EventReference wraps the component's onEvent for one call site.
                            // It is recreated only when changedInstance reports a different
                            // component; the trailing numbers differ per site and are passed
                            // through as given.
                            val component = params as ImagineComponent
                            val handlerChanged = impl.changedInstance(component)
                            var handlerRef = impl.rememberedValue()
                            if (handlerChanged || handlerRef === empty) {
                                handlerRef = EventReference(
                                    1, component, ImagineComponent::class.java, "onEvent",
                                    "onEvent(Lai/x/grok/image/api/GrokImagineComponent\$Event;)V", 0, 12
                                )
                                impl.updateRememberedValue(handlerRef)
                            }
                            val handlerEvent = handlerRef as KFunction<*>
                            impl.endGroup(false)
                            // The detail handler is derived from the detail and the remembered
                            // event reference, so it receives the same reference until the
                            // component changes.
                            val detailHandler = ImagineScreens.rememberDetailHandler(
                                detail, handlerEvent as Function1<Any?, Unit>, impl, 8
                            )
                            // The pane gets a separately remembered reference rather than reusing
                            // the handler's, so each remembered slot serves exactly one call site.
                            impl.startGroup(5004770)
                            val paneChanged = impl.changedInstance(component)
                            var paneRef = impl.rememberedValue()
                            if (paneChanged || paneRef === empty) {
                                paneRef = EventReference(
                                    1, component, ImagineComponent::class.java, "onEvent",
                                    "onEvent(Lai/x/grok/image/api/GrokImagineComponent\$Event;)V", 0, 13
                                )
                                impl.updateRememberedValue(paneRef)
                            }
                            val paneEvent = paneRef as KFunction<*>
                            impl.endGroup(false)
                            val onPaneEvent = paneEvent as Function1<Any?, Unit>
                            // The last argument merges a fixed 0x240 with the flags shifted left
                            // by 12 and masked to 0xe000. For flags 4 that is 0x4000, giving
                            // 0x4240, which forwards the padding-change value computed above.
                            DetailViews.detailPane(
                                content as TransitionScope, detail, state, host, innerPadding, detailHandler, onPaneEvent,
                                impl, 0x240 or ((intValue shl 12) and 0xe000)
                            )
                        }
                        impl.endGroup(false)
                    } else {
                        val impl = composer as UiComposerImpl
                        impl.startGroup(-853468214)
                        val state = stateHolder.value as ImagineState
                        impl.startGroup(5004770)
                        val component = params as ImagineComponent
                        val gridChanged = impl.changedInstance(component)
                        var gridRef = impl.rememberedValue()
                        if (gridChanged || gridRef === empty) {
                            gridRef = EventReference(
                                1, component, ImagineComponent::class.java, "onEvent",
                                "onEvent(Lai/x/grok/image/api/GrokImagineComponent\$Event;)V", 0, 14
                            )
                            impl.updateRememberedValue(gridRef)
                        }
                        val gridEvent = gridRef as KFunction<*>
                        impl.endGroup(false)
                        val onGridEvent = gridEvent as Function1<Any?, Unit>
                        // The grid pads by combining the insets passed as onValueChange with
                        // innerPadding, whereas the detail pane receives innerPadding alone.
                        val padding = UiHelpers.combineInsets(onValueChange as Insets, innerPadding, impl)
                        ImagineScreens.grid(content as TransitionScope, state, onGridEvent, padding, host, impl, 64)
                        impl.endGroup(false)
                    }
                    // The prompt sheet, options sheet and sheet dialog follow whichever branch
                    // ran, so they are composed in both the detail and grid states. Each reads
                    // stateHolder.value afresh rather than reusing an earlier read.
                    val promptState = stateHolder.value as ImagineState
                    val impl = composer as UiComposerImpl
                    impl.startGroup(5004770)
                    val promptComponent = params as ImagineComponent
                    val promptChanged = impl.changedInstance(promptComponent)
                    var promptRef = impl.rememberedValue()
                    if (promptChanged || promptRef === empty) {
                        promptRef = EventReference(
                            1, promptComponent, ImagineComponent::class.java, "onEvent",
                            "onEvent(Lai/x/grok/image/api/GrokImagineComponent\$Event;)V", 0, 15
                        )
                        impl.updateRememberedValue(promptRef)
                    }
                    val promptEvent = promptRef as KFunction<*>
                    impl.endGroup(false)
                    ImagineScreens.promptSheet(promptState, promptEvent as Function1<Any?, Unit>, impl, 8)
                    val optionsState = stateHolder.value as ImagineState
                    impl.startGroup(5004770)
                    val optionsComponent = params as ImagineComponent
                    val optionsChanged = impl.changedInstance(optionsComponent)
                    var optionsRef = impl.rememberedValue()
                    if (optionsChanged || optionsRef === empty) {
                        optionsRef = EventReference(
                            1, optionsComponent, ImagineComponent::class.java, "onEvent",
                            "onEvent(Lai/x/grok/image/api/GrokImagineComponent\$Event;)V", 0, 16
                        )
                        impl.updateRememberedValue(optionsRef)
                    }
                    val optionsEvent = optionsRef as KFunction<*>
                    impl.endGroup(false)
                    ImagineScreens.optionsSheet(optionsState, optionsEvent as Function1<Any?, Unit>, impl, 8)
                    // Only the active overlay's sheet goes to the dialog. Its dismiss action is a
                    // ComponentAction on the same component, remembered the same way as the event
                    // references.
                    val sheetState = (stateHolder.value as ImagineState).overlays.active.sheet
                    impl.startGroup(5004770)
                    val dismissComponent = params as ImagineComponent
                    val dismissChanged = impl.changedInstance(dismissComponent)
                    var dismissAction = impl.rememberedValue()
                    if (dismissChanged || dismissAction === empty) {
                        dismissAction = ComponentAction(dismissComponent, 5)
                        impl.updateRememberedValue(dismissAction)
                    }
                    val onDismiss = dismissAction as Function0<Unit>
                    impl.endGroup(false)
                    Dialogs.sheetDialog(sheetState, onDismiss, null, impl, 0)
                }
            }
            else -> {
                // Content of an animated-visibility column
                scope as VisibilityScope
                val composer = composerArg as UiComposer
                (flags as Number).toInt()
                // An unpadded column with top arrangement and start alignment. Node emission
                // follows the same create-or-reuse then update order as the first branch, and this
                // branch never skips.
                val policy = ColumnPolicies.column(Arrangements.top, Alignments.start, composer, 0)
                val impl = composer as UiComposerImpl
                val keyHash = impl.groupKeyHash.hashCode()
                val locals = impl.currentLocals()
                val materialized = UiHelpers.materialize(modifier, composer)
                val factory = NodeOps.constructor
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.reuseNode()
                }
                Updaters.update(policy, NodeOps.setPolicy, composer)
                Updaters.update(locals, NodeOps.setLocals, composer)
                Updaters.updateKeyHash(composer, keyHash, NodeOps.setKeyHash)
                Updaters.applyHook(composer, NodeOps.applyHook)
                Updaters.update(materialized, NodeOps.setModifier, composer)
                impl.startGroup(-1366553157)
                // When content is null the group is still opened and closed, and the footer below
                // is composed either way.
                val entry = content as EntryItem?
                if (entry != null) {
                    // Entries and highlight are read separately from stateHolder.value, which must
                    // hold a PanelState in this branch. Here params must be a ScreenHost and
                    // onValueChange a HostComponent.
                    val entries = (stateHolder.value as PanelState).entries
                    val highlight = (stateHolder.value as PanelState).highlight
                    impl.startGroup(5004770)
                    val hostComponent = onValueChange as HostComponent
                    val componentChanged = impl.changedInstance(hostComponent)
                    var entryCallback = impl.rememberedValue()
                    // The entry callback is rebuilt only when a different HostComponent instance
                    // arrives or the slot holds the empty marker.
                    if (componentChanged || entryCallback === empty) {
                        entryCallback = ComponentLambda(hostComponent, 2)
                        impl.updateRememberedValue(entryCallback)
                    }
                    val onEntryEvent = entryCallback as Function1<Any?, Unit>
                    impl.endGroup(false)
                    EntryViews.entryRow(params as ScreenHost, entry, entries, highlight, onEntryEvent, null, composer, 0)
                }
                impl.endGroup(false)
                // Here onConfirm must be a FooterState. Its content goes to the footer after the
                // entry group ends, inside the same column node.
                DetailViews.footer((onConfirm as FooterState).content, null, composer, 0)
                // Closes the column node opened by startNode in this branch.
                impl.endGroup(true)
            }
        }
    }
}
