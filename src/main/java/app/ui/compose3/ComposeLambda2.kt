/*
 * Stores up to four captured values and an index, and on each call runs one of ten composable
 * bodies picked by that index: a time selector, an inline content node, a chip label, a dropdown
 * menu, a selection box, a photo picker, an animated option, an editor panel, a menu list and
 * video history items. Every call receives a receiver or content value, a composer and an integer
 * change mask. All bodies but the editor panel test that mask and skip to the end of their group
 * when the composer allows it. Callbacks handed down are kept in the composer's remembered slots
 * and rebuilt only when the inputs they are checked against change, so their identity stays stable
 * between runs. Two bodies emit a layout node themselves, setting measure policy, composition
 * locals, key hash and modifier before invoking child content.
 */
package app.ui.compose3

import app.actions.IntStateLambda
import app.animation.Animatable
import app.animation.Animatables
import app.camera2.Composer
import app.camera2.ComposerConstants
import app.camera2.ComposerImpl
import app.camera2.Effects
import app.camera2.MutableIntState
import app.camera2.MutableState
import app.camera2.SnapshotMutableIntState
import app.camera2.Updater
import app.carousel.CarouselState
import app.chips.ChipModel
import app.chips.ChipTextStyle
import app.compose.ComposeHelpers
import app.dispatch.ActionLambda
import app.dispatch.CallbackLambda
import app.dispatch.GroupErrors
import app.editor.EditorPanel
import app.editormodel.EditorModel
import app.events.EventLambda
import app.events.MenuItemClickLambda
import app.graphics.GraphicsLayerModifiers
import app.handlers.SelectionLambda
import app.helpers.ReplaceGroups
import app.inline.InlineContent
import app.labels.OptionSemantics
import app.lambda.ComposableLambdas
import app.layout.BoxLayout
import app.layout.ColumnScope
import app.layout.ConstraintsScope
import app.layout.PaddingKt
import app.layout.PaddingValues
import app.layout.RowScope
import app.lazy.LazyItemScope
import app.material.AlphaAnimationEffect
import app.material.MenuItems
import app.material.MotionSchemes
import app.material.OptionSelector
import app.material.ScaleAnimationEffect
import app.material.SelectOptionLambda
import app.material.SelectableOption
import app.material.TextKt
import app.material.Typography
import app.materialize.ModifierMaterializer
import app.measure.MeasurePolicy
import app.media.EditorActions
import app.media.EditorUiState
import app.grok.media.MenuAction
import app.grok.media.MenuCheckable
import app.grok.media.MenuDivider
import app.grok.media.MenuHeader
import app.grok.media.MenuHidden
import app.media.MenuItem
import app.media.MenuPlaceholder
import app.grok.media.MenuSeparator
import app.grok.media.MenuSubmenu
import app.grok.media.MenuToggle
import app.media.SelectionSettings
import app.media.VideoHistory
import app.menu.MenuItemContent
import app.menu.StateToggleLambda
import app.menus.MenuEntries
import app.menus.VideoHistoryComposables
import app.modifier.Alignments
import app.modifier.ModifierCompanion
import app.motion.MotionKey
import app.node.NodeSetters
import app.photopicker.PhotoGalleryKt
import app.pickerstate.PhotoPickerState
import app.platform.CompositionLocals
import app.policy.StateMeasurePolicy
import app.scheduling.ScheduleState
import app.selection.SelectionController
import app.selectionui.SelectionBox
import app.semantics.SemanticsModifiers
import app.style.TextAlignment
import app.transition.AnimatedVisibilityScope
import app.unit.ContentPlaceholder
import app.unit.LayoutDirection
import app.widgets.ContentLambda
import app.widgets.TimeComposables
import java.time.ZoneId

/**
 * Composable lambda bodies with a receiver, a composer and a `$changed` mask; [caseIndex] selects the body.
 */
class ComposeLambda2(
    @JvmField val captured0: Any?,
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
    @JvmField val caseIndex: Int
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Swaps the two states on the way in: secondState is stored as captured2 and firstState as
     * captured3, while the function becomes captured1.
     */
    constructor(
        captured0: Any?,
        function: Function<*>,
        firstState: MutableState,
        secondState: MutableState,
        caseIndex: Int
    ) : this(captured0, function, secondState, firstState, caseIndex)

    /**
     * Builds the inline-content body with caseIndex fixed at 1. Content and placeholder fill
     * captured0 and captured1, and the states are stored swapped, so case 1 finds firstState in
     * captured3 and the other state in captured2.
     */
    constructor(
        firstState: MutableState,
        inlineContent: InlineContent,
        placeholder: ContentPlaceholder,
        secondState: MutableState
    ) : this(inlineContent, placeholder, secondState, firstState, 1)

    /**
     * p1 is the receiver or first argument, p2 the composer and p3 the change mask as a boxed
     * number. Each branch casts these and the captured fields to the types it needs, so a
     * caseIndex paired with the wrong captures fails with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Values 0 to 8 pick a body; any other index, negative ones included, runs the else body
        // for video history items.
        when (caseIndex) {
            0 -> {
                // The receiver is only type-checked here and not used further.
                p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The mask 0x11 keeps bits 0 and 4, and the body is skipped only when the result
                // is 16 (bit 4 set, bit 0 clear) and the composer reports it may skip. For
                // example, changed = 16 while skipping skips, but 17 or 0 always runs the body.
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // captured0 is the schedule whose entries are listed, captured1 the zone,
                    // captured2 the index state and captured3 the enabled state.
                    val scheduleState = captured0 as ScheduleState
                    val selectedIndex = captured2 as MutableIntState
                    // The index and the enabled flag are read once here and passed to the selector
                    // as plain values.
                    val index = (selectedIndex as SnapshotMutableIntState).getIntValue()
                    val enabled = (captured3 as MutableState).getValue() as Boolean
                    val zoneId = captured1 as ZoneId
                    val composerImpl = composer as ComposerImpl
                    // rememberedValue takes no key, so it reads the slot at the composer's current
                    // position. The group opened here and closed by end(false) holds a single
                    // slot, the select callback.
                    composerImpl.startReplaceGroup(5004770)
                    val stateChanged = composerImpl.changed(selectedIndex)
                    var onSelect = composerImpl.rememberedValue()
                    // The callback is rebuilt when a different index state object arrives or the
                    // slot is still empty on the first run. Otherwise the stored instance is
                    // reused, so the selector gets the same callback between runs.
                    if (stateChanged || onSelect == ComposerConstants.Empty) {
                        onSelect = IntStateLambda(selectedIndex, 2)
                        composerImpl.updateRememberedValue(onSelect)
                    }
                    val onSelectAction = onSelect as Function1<*, *>
                    composerImpl.end(false)
                    val modifier = PaddingKt.paddingOf(16, 12, ModifierCompanion)
                    TimeComposables.timeSelector(
                        scheduleState.entries, index, enabled, zoneId, onSelectAction, modifier, composerImpl, 196608
                    )
                }
            }
            1 -> {
                val alternateText = p1 as String
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // When bits 1–2 are 0, the caller gave no change state for the text, so the
                // composer is asked: 4 marks it changed and 2 unchanged. A caller that already set
                // those bits keeps its value.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as ComposerImpl).changed(alternateText)) 4 else 2)
                }
                // 0x13 keeps bits 0, 1 and 4. A result of 18 means the text is unchanged, bit 4 is
                // set and bit 0 is clear. Example: changed = 16 with unchanged text becomes 18 and
                // may skip, while changed = 0 becomes 2 and always runs.
                if ((changed and 0x13) == 18 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(-1633490746)
                    val firstState = captured3 as MutableState
                    // Only firstState is checked. The stored policy keeps whatever captured2 held
                    // when it was built.
                    val stateChanged = composerImpl.changed(firstState)
                    var policy = composerImpl.rememberedValue()
                    if (stateChanged || policy == ComposerConstants.Empty) {
                        policy = StateMeasurePolicy(1, firstState, captured2 as MutableState)
                        composerImpl.updateRememberedValue(policy)
                    }
                    val measurePolicy = policy as MeasurePolicy
                    composerImpl.end(false)
                    val modifierRoot = ModifierCompanion
                    // Key hash, local map and materialized modifier are gathered before the node
                    // group starts and are written into the node right after it is created or
                    // reused.
                    val compositeKeyHash = composerImpl.compoundKeyHash.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val modifier = ModifierMaterializer.materialize(modifierRoot, composerImpl)
                    val constructor = NodeSetters.Constructor
                    // On insertion a new node is built from the constructor. On later runs the
                    // existing node is reused and the setters below update it in place.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater.set(measurePolicy, NodeSetters.SetMeasurePolicy, composerImpl)
                    Updater.set(localMap, NodeSetters.SetResolvedCompositionLocals, composerImpl)
                    val setCompositeKeyHash = NodeSetters.SetCompositeKeyHash
                    // The key hash is written only when the node is new or the stored slot differs
                    // from the current hash.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater.set(modifier, NodeSetters.SetModifier, composerImpl)
                    val inlineContent = captured0 as InlineContent
                    // Moves the text's bits 1–3 up three places into bits 4–6, where the text sits
                    // as the content's second argument after the placeholder. Example: changed 4
                    // gives 32 and changed 2 gives 16; all other bits are masked off.
                    val contentChanged: Int = (changed shl 3) and 0x70
                    val placeholder = captured1 as ContentPlaceholder
                    inlineContent.content.invoke(placeholder, alternateText, composerImpl, contentChanged)
                    // end(true) closes the node group from startReusableNode. It comes after the
                    // content call so that whatever the content emits falls inside this node.
                    composerImpl.end(true)
                }
            }
            2 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // The padding comes from the chip model's sizing and is applied to the bare
                    // modifier, not through the row scope.
                    val modifier = PaddingKt.padding(
                        ModifierCompanion,
                        (captured0 as ChipModel).sizing.contentPadding as PaddingValues
                    )
                    val textStyle = captured1 as ChipTextStyle
                    val customStyle = textStyle.style
                    // The chip text style wins when it has its own style; only a null style falls
                    // back to the typography's label style.
                    val style = customStyle ?: (captured2 as Typography).labelStyle
                    val textAlign = TextAlignment(3)
                    // The label is captured3. Overflow and max lines come from the chip text
                    // style, and the remaining visual arguments are passed as 0L or null.
                    TextKt.text(
                        captured3 as String, modifier, 0L, 0L, null, null, null, 0L, null, textAlign, 0L,
                        textStyle.overflow, false, textStyle.maxLines, 0, null, style, composer, 0, 0, 54780
                    )
                }
            }
            3 -> {
                p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val composerImpl = composer as ComposerImpl
                    // This outer group is closed by the end(false) after the optional item whether
                    // or not that item was shown, so the second item always sits after it at the
                    // same level.
                    composerImpl.startReplaceGroup(1640023359)
                    val empty = ComposerConstants.Empty
                    val menuState = captured3 as MutableState
                    // The first item is only shown when its action is present.
                    if ((captured0 as Function0<*>?) != null) {
                        val optionalText = MenuItemContent.optionalItemText
                        // The inner group and its one slot exist only while the action is
                        // non-null. The enclosing group keeps that varying part apart from the
                        // second item's slot.
                        composerImpl.startReplaceGroup(-1633490746)
                        var optionalClick = composerImpl.rememberedValue()
                        // Created once and then kept, since no input is checked. The lambda uses
                        // menuState and captured2, not captured0, which only decides whether the
                        // item appears.
                        if (optionalClick == empty) {
                            optionalClick = StateToggleLambda(menuState, captured2 as MutableState, 0)
                            composerImpl.updateRememberedValue(optionalClick)
                        }
                        val optionalClickAction = optionalClick as Function0<*>
                        composerImpl.end(false)
                        MenuItems.dropdownMenuItem(
                            optionalText, optionalClickAction, null, MenuItemContent.optionalItemIcon, null, false,
                            null, null, null, composerImpl, 3126, 500
                        )
                    }
                    composerImpl.end(false)
                    val itemText = MenuItemContent.itemText
                    composerImpl.startReplaceGroup(-1633490746)
                    val onAction = captured1 as Function0<*>
                    // The second item's click lambda is rebuilt when the action object changes or
                    // on the first run. It also captures menuState, which is not checked.
                    val actionChanged = composerImpl.changed(onAction)
                    var itemClick = composerImpl.rememberedValue()
                    if (actionChanged || itemClick == empty) {
                        itemClick = ActionLambda(onAction, menuState, 11)
                        composerImpl.updateRememberedValue(itemClick)
                    }
                    val itemClickAction = itemClick as Function0<*>
                    composerImpl.end(false)
                    MenuItems.dropdownMenuItem(
                        itemText, itemClickAction, null, MenuItemContent.itemIcon, null, false,
                        null, null, null, composerImpl, 3078, 500
                    )
                }
            }
            4 -> {
                val content = p1 as Function2<*, *, *>
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Same fill of bits 1–2 as in the other bodies, but changedInstance compares the
                // content function by instance. The result goes to dirty, while changed keeps the
                // caller's value.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as ComposerImpl).changedInstance(content)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val modifierRoot = ModifierCompanion
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(-1831749287)
                    // The layout direction read from the composition locals decides which side
                    // counts as start and which as end.
                    val layoutDirection = composerImpl.consume(CompositionLocals.LocalLayoutDirection) as LayoutDirection
                    val padding = captured0 as PaddingValues
                    val top = padding.calculateTopPadding()
                    // Start, top and end come from the padding values, and bottom is passed as 0,
                    // so the bottom part of the captured padding is never applied.
                    val modifier = PaddingKt.paddingWithMask(
                        modifierRoot,
                        PaddingKt.calculateStartPadding(padding, layoutDirection),
                        top,
                        PaddingKt.calculateEndPadding(padding, layoutDirection),
                        0.0f,
                        8
                    )
                    composerImpl.end(false)
                    val selectionEnabled = (captured1 as SelectionSettings).enabled
                    val controller = captured2 as SelectionController
                    // && short-circuits, so the controller's visible state is not read while
                    // selection is disabled. The box is visible only when both hold.
                    val visible = selectionEnabled && controller.visible.getValue() as Boolean
                    composerImpl.startReplaceGroup(-1633490746)
                    val onToggle = captured3 as Function1<*, *>
                    // Kotlin's or evaluates both sides, so both change checks run on every pass
                    // and the sequence of composer calls stays the same each time.
                    val toggleChanged = composerImpl.changed(onToggle) or composerImpl.changedInstance(controller)
                    var onClick = composerImpl.rememberedValue()
                    if (toggleChanged || onClick == ComposerConstants.Empty) {
                        onClick = SelectionLambda(onToggle, controller, 2)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    val onClickAction = onClick as Function0<*>
                    composerImpl.end(false)
                    // The box gets the visibility flag, the remembered click and the padded
                    // modifier. The content reaches it through rememberComposableLambda under a
                    // fixed key, wrapped in ContentLambda.
                    SelectionBox.selectionBox(
                        visible, onClickAction, modifier, null, null, null,
                        ComposableLambdas.rememberComposableLambda(-795013504, ContentLambda(1, content), composerImpl),
                        composerImpl, 1572864, 56
                    )
                }
            }
            5 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(5004770)
                    val onSelect = captured2 as Function1<*, *>
                    val selectChanged = composerImpl.changed(onSelect)
                    var callback = composerImpl.rememberedValue()
                    // Rebuilt only when onSelect changes or the slot is empty; the photo list and
                    // picker state do not affect it.
                    if (selectChanged || callback == ComposerConstants.Empty) {
                        callback = CallbackLambda(onSelect, 27)
                        composerImpl.updateRememberedValue(callback)
                    }
                    val callbackAction = callback as Function1<*, *>
                    composerImpl.end(false)
                    val pickerState = captured1 as PhotoPickerState
                    // The item list, picker state and captured3 are passed straight through; only
                    // the select callback is remembered here.
                    PhotoGalleryKt.photoPickerContent(
                        captured0 as List<*>, pickerState, callbackAction, captured3 as Function0<*>, null, composerImpl, 72
                    )
                }
            }
            6 -> {
                val content = p1 as Function2<Any?, Any?, Any?>?
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as ComposerImpl).changedInstance(content)) 4 else 2)
                }
                // notSkippable is false only when bits 0, 1 and 4 read exactly 18. shouldExecute
                // weighs it against bit 0 to choose between running the body and skipping at the
                // else branch.
                val notSkippable = (changed and 0x13) != 18
                val forceFlag = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(forceFlag, notSkippable)) {
                    val currentOption = captured1 as SelectableOption
                    val option = captured0 as SelectableOption
                    // Selection is decided by equality between the two captured options.
                    val selected = option == currentOption
                    val alphaSpec = MotionSchemes.spec(MotionKey.FastEffects, composerImpl)
                    val optionChanged = composerImpl.changed(option)
                    val selector = captured2 as OptionSelector
                    val selectChanged = optionChanged or composerImpl.changedInstance(selector)
                    // No replace group wraps the remembered slots in this body. Their order alone
                    // ties each slot to its value: select callback, alpha animatable, alpha
                    // effect, scale animatable, scale effect, semantics block, then the key hash
                    // check.
                    var onSelect = composerImpl.rememberedValue()
                    val empty = ComposerConstants.Empty
                    if (selectChanged || onSelect == empty) {
                        onSelect = SelectOptionLambda(1, option, selector)
                        composerImpl.updateRememberedValue(onSelect)
                    }
                    val onSelectAction = onSelect as Function0<*>
                    var alphaValue = composerImpl.rememberedValue()
                    if (alphaValue == empty) {
                        // The animatable is created only once, so selected matters here only on
                        // the first run: it starts at 1 when not selected and at 0 when selected.
                        // Later movement comes from the effect.
                        alphaValue = Animatables.create(if (!selected) 1.0f else 0.0f)
                        composerImpl.updateRememberedValue(alphaValue)
                    }
                    val alpha = alphaValue as Animatable
                    // All four checks run because or does not short-circuit. A change in any of
                    // them, or an empty slot, rebuilds the effect.
                    val alphaChanged = composerImpl.changedInstance(alpha) or composerImpl.changedBoolean(selected) or
                        composerImpl.changedInstance(alphaSpec) or composerImpl.changed(onSelectAction)
                    var alphaEffect = composerImpl.rememberedValue()
                    if (alphaChanged || alphaEffect == empty) {
                        val effect = AlphaAnimationEffect(alpha, selected, alphaSpec, onSelectAction, null)
                        composerImpl.updateRememberedValue(effect)
                        alphaEffect = effect
                    }
                    // selected is passed with the remembered alpha effect, which holds the
                    // animatable, the target flag, the spec and the select callback.
                    Effects.launchedEffect(selected, alphaEffect as Function2<*, *, *>, composerImpl)
                    val alphaState = alpha.internalState
                    val scaleSpec = MotionSchemes.spec(MotionKey.FastSpatial, composerImpl)
                    var scaleValue = composerImpl.rememberedValue()
                    if (scaleValue == empty) {
                        // Scale starts at 1 when not selected and at 0.8 when selected, again only
                        // on the first run.
                        scaleValue = Animatables.create(if (!selected) 1.0f else 0.8f)
                        composerImpl.updateRememberedValue(scaleValue)
                    }
                    val scale = scaleValue as Animatable
                    // The scale effect has no callback, so only the animatable, selected and the
                    // spatial spec are checked.
                    val scaleChanged = composerImpl.changedInstance(scale) or composerImpl.changedBoolean(selected) or
                        composerImpl.changedInstance(scaleSpec)
                    var scaleEffect = composerImpl.rememberedValue()
                    if (scaleChanged || scaleEffect == empty) {
                        scaleEffect = ScaleAnimationEffect(scale, selected, scaleSpec, null)
                        composerImpl.updateRememberedValue(scaleEffect)
                    }
                    Effects.launchedEffect(selected, scaleEffect as Function2<*, *, *>, composerImpl)
                    val scaleState = scale.internalState
                    // Scale on both axes and alpha come from the two animations.
                    val layerModifier = GraphicsLayerModifiers.graphicsLayer(
                        ModifierCompanion,
                        (scaleState.valueState.getValue() as Number).toFloat(),
                        (scaleState.valueState.getValue() as Number).toFloat(),
                        (alphaState.valueState.getValue() as Number).toFloat(),
                        0.0f, 0.0f, 0.0f, null, false, 0, 131064
                    )
                    // The semantics block is rebuilt when selected, the option or the label
                    // changes; all three checks run every time.
                    val semanticsChanged = composerImpl.changedBoolean(selected) or composerImpl.changed(option)
                    val label = captured3 as String
                    val labelChanged = semanticsChanged or composerImpl.changed(label)
                    var semanticsBlock = composerImpl.rememberedValue()
                    if (labelChanged || semanticsBlock == empty) {
                        semanticsBlock = OptionSemantics(label, option, selected, 4)
                        composerImpl.updateRememberedValue(semanticsBlock)
                    }
                    // Semantics are layered on top of the graphics layer modifier, and that
                    // combined chain is what gets materialized for the node.
                    val semanticModifier = SemanticsModifiers.semantics(layerModifier, false, semanticsBlock as Function1<*, *>)
                    // Box policy aligned to the top start. The node is then emitted in the same
                    // order as in case 1.
                    val measurePolicy = BoxLayout.boxMeasurePolicy(Alignments.TopStart, false)
                    val compositeKeyHash = composerImpl.compoundKeyHash.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val modifier = ModifierMaterializer.materialize(semanticModifier, composerImpl)
                    val constructor = NodeSetters.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater.set(measurePolicy, NodeSetters.SetMeasurePolicy, composerImpl)
                    Updater.set(localMap, NodeSetters.SetResolvedCompositionLocals, composerImpl)
                    val setCompositeKeyHash = NodeSetters.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater.set(modifier, NodeSetters.SetModifier, composerImpl)
                    // content is nullable but dereferenced with !!, so a null content throws
                    // NullPointerException here. It receives only bits 1–3 of the mask, its own
                    // change state.
                    content!!.invoke(composerImpl, changed and 0xe)
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            7 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // The change mask is converted but never used, so this body never skips and runs
                // fully on each call.
                val uiState = captured2 as EditorUiState
                val selectedIndex = uiState.selectedIndex
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(5004770)
                val onEvent = captured3 as Function1<*, *>
                val eventChanged = composerImpl.changed(onEvent)
                var firstHandler = composerImpl.rememberedValue()
                val empty = ComposerConstants.Empty
                if (eventChanged || firstHandler == empty) {
                    firstHandler = EventLambda(onEvent, 1)
                    composerImpl.updateRememberedValue(firstHandler)
                }
                val firstAction = firstHandler as Function1<*, *>
                // The second handler's change flag comes from ReplaceGroups.restartAndCheck with
                // the same group key and the same onEvent. It plays the role eventChanged plays
                // for the first handler.
                val secondChanged = ReplaceGroups.restartAndCheck(composerImpl, false, 5004770, onEvent)
                var secondHandler = composerImpl.rememberedValue()
                if (secondChanged || secondHandler == empty) {
                    secondHandler = EventLambda(onEvent, 2)
                    composerImpl.updateRememberedValue(secondHandler)
                }
                val secondAction = secondHandler as Function1<*, *>
                composerImpl.end(false)
                val label = uiState.label
                // A null label gives empty text and no highlight.
                val labelText = if (label != null) label.text else ""
                val labelHighlighted = label != null && label.highlighted
                EditorPanel.editorPanel(
                    captured0 as EditorModel, captured1 as EditorActions, selectedIndex, firstAction, secondAction,
                    null, labelText, labelHighlighted, composerImpl, 0
                )
            }
            8 -> {
                p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Each item picks one branch, and every branch closes the groups it opened
                    // before continue, so each next item starts at the same nesting level.
                    for (item in captured0 as ArrayList<MenuItem>) {
                        val isHeader = item == MenuHeader
                        val empty = ComposerConstants.Empty
                        val menuState = captured3 as MutableState
                        if (isHeader) {
                            val composerImpl = composer as ComposerImpl
                            // The helper is given two group keys, and two end(false) calls follow.
                            // The header click is created once and not rebuilt afterward.
                            var headerClick = ComposeHelpers.rememberedAfterGroups(composerImpl, -671536218, -1633490746)
                            if (headerClick == empty) {
                                headerClick = StateToggleLambda(menuState, captured2 as MutableState, 1)
                                composerImpl.updateRememberedValue(headerClick)
                            }
                            val headerClickAction = headerClick as Function0<*>
                            composerImpl.end(false)
                            MenuEntries.menuEntry(item, headerClickAction, composerImpl, 48)
                            composerImpl.end(false)
                            continue
                        }
                        val isToggle = item is MenuToggle
                        val onItemClick = captured1 as Function1<*, *>
                        // Toggle and submenu items skip this block and reach the generic branch at
                        // the end; every other item is handled here or rejected.
                        if (!isToggle && item !is MenuSubmenu) {
                            // The checkable entry passes 1 to the click lambda, where toggles and
                            // submenus pass 0, and is rebuilt when the handler or the item
                            // changes.
                            if (item == MenuCheckable) {
                                val composerImpl = composer as ComposerImpl
                                composerImpl.startReplaceGroup(-670958874)
                                composerImpl.startReplaceGroup(-1746271574)
                                val clickChanged = composerImpl.changed(onItemClick) or composerImpl.changedInstance(item)
                                var checkableClick = composerImpl.rememberedValue()
                                if (clickChanged || checkableClick == empty) {
                                    checkableClick = MenuItemClickLambda(onItemClick, item, menuState, 1)
                                    composerImpl.updateRememberedValue(checkableClick)
                                }
                                val checkableClickAction = checkableClick as Function0<*>
                                composerImpl.end(false)
                                MenuEntries.menuEntry(item, checkableClickAction, composerImpl, 0)
                                composerImpl.end(false)
                                continue
                            }
                            // Any item not matched so far and not one of these five kinds throws
                            // from GroupErrors.unexpectedBranch, so a new item kind needs its own
                            // branch.
                            if (item !is MenuSeparator && item !is MenuAction && item != MenuHidden &&
                                item != MenuDivider && item != MenuPlaceholder
                            ) {
                                throw GroupErrors.unexpectedBranch(-1407137028, composer as ComposerImpl, false)
                            }
                            // These entries render nothing.
                            val composerImpl = composer as ComposerImpl
                            // An empty group is opened and closed for these entries; they emit no
                            // entry and remember no callback.
                            composerImpl.startReplaceGroup(-1407099877)
                            composerImpl.end(false)
                            continue
                        }
                        val composerImpl = composer as ComposerImpl
                        composerImpl.startReplaceGroup(-671209850)
                        composerImpl.startReplaceGroup(-1746271574)
                        // Rebuilt when the click handler or the item instance changes; menuState
                        // is captured but not checked.
                        val clickChanged = composerImpl.changed(onItemClick) or composerImpl.changedInstance(item)
                        var itemClick = composerImpl.rememberedValue()
                        if (clickChanged || itemClick == empty) {
                            itemClick = MenuItemClickLambda(onItemClick, item, menuState, 0)
                            composerImpl.updateRememberedValue(itemClick)
                        }
                        val itemClickAction = itemClick as Function0<*>
                        composerImpl.end(false)
                        MenuEntries.menuEntry(item, itemClickAction, composerImpl, 0)
                        composerImpl.end(false)
                    }
                }
            }
            else -> {
                val scope = p1 as ConstraintsScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // Here the scope itself fills bits 1–2: 4 if the composer reports it changed, 2 if
                // not.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as ComposerImpl).changed(scope)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Keeps the scope's bits 1–3 and sets 0x40. Example: changed 0 with a changed
                    // scope becomes 4, giving 0x44 = 68; with an unchanged scope it becomes 2,
                    // giving 66.
                    val itemsChanged = (changed and 0xe) or 0x40
                    val carouselState = captured2 as CarouselState
                    val onSelect = captured3 as Function1<*, *>
                    // captured1 may be null, since it is cast to Float?. The other captures are
                    // cast as non-null and fail if they are null.
                    VideoHistoryComposables.videoHistoryItems(
                        scope, captured0 as VideoHistory, captured1 as Float?, carouselState, onSelect, composer, itemsChanged
                    )
                }
            }
        }
    }
}
