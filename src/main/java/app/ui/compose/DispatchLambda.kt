/*
 * Packs many unrelated two-argument callbacks into one Function2 class: the constructor's case
 * index picks which body runs, and the two captured values are cast by that body to whatever it
 * needs. The Compose cases (0, 3, 4, 9, 10) take a Composer and change flags, then either emit
 * content or skip to the group end. The other cases turn absolute scroll positions into deltas,
 * measure grid or subcomposed content, react to player events and pass menu, pointer, chat and
 * navigation results on to captured callbacks. Case 2 constructs a nested instance with case 3, so
 * those two bodies must agree on the captured types. The captured values are cast without checks,
 * so pairing an index with the wrong captured types fails with a ClassCastException at call time.
 */
package app.ui.compose

import actions.ContextActionLambda
import android.content.Context
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.media3.common.Player
import androidx.media3.ui.compose.state.PresentationState
import callbacks.ActionCallbacks
import compose.ComposableLambda
import compose.NavHandler
import contextmenu.ContextMenuData
import contextmenu.ContextMenuScope
import app.gesture.ToggleCallback
import elements.KeyValueElement
import entries.ChatItemWrapper
import entries.ElementEntry
import errors.ErrorLogger
import foundation.MessageRowScope
import foundation.Scrollable
import geometry.OffsetPacking
import gestures.DeltaScroller
import graphics.ColorValue
import grid.GridSizeCalculator
import handles.ToggleAction
import lambda.Tuple
import layout.Arrangement
import layout.ScopeState
import layout.ScopeWrapper
import layout.StateScope
import menu.MenuContent
import menubuilder.MenuBuilder
import menudata.ChannelHandle
import app.media2.ActionItem
import app.media2.DefaultAction
import messages.MessageActions
import modifier.ModifierCompanion
import navigation.NavigationHost
import player.PlaybackState
import player.PlayerBinding
import app.chat.ui.PlayerComponents
import pointer.DragState
import pointer.PointerInputChange
import pointer.PointerInputModifiers
import reflect.ClassType
import runtime.Completion
import runtime.ComposeHelpers
import runtime.Composer
import runtime.ComposerDefaults
import runtime.ComposerImpl
import runtime.CompositionUtils
import runtime.ErrorEvent
import runtime.KFunction_T
import runtime.NavigationEvent
import runtime.RecomposeEntry
import runtime.SlotStore
import selection.ClickListener
import selection.FieldDecorator
import selection.FieldState
import selection.SelectionCallback
import selection.SelectionItem
import selection.SelectionState
import selection.ToggleItemAction
import subcompose.SlotMeasurePolicy
import subcompose.SlotMeasureScope
import tasks.TaskScope
import text.CharOffset
import text.PackedOffset
import textlayout.TextLayoutUtils
import unit.Constraints
import unit.ContentScope
import unit.LayoutDirection
import util.ListUtils
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.FloatRef
import kotlin.ranges.coerceIn
import runtime.*
import unit.*

/**
 * Several two-argument lambda bodies in one class; [caseIndex] selects which body runs.
 */
class DispatchLambda(
    private val caseIndex: Int,
    private val capturedFirst: Any?,
    private val capturedSecond: Any?,
) : Function2<Any?, Any?, Any?> {
    // Most cases return Unit. Case 2 returns the captured policy's measure result, case 5 returns
    // a Tuple of sizes and positions, and case 7 returns whatever PresentationState.a returns.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // rememberedValue hands back this sentinel when the current slot holds nothing yet.
        // Comparing against it by identity is how cases 9 and 10 decide whether to build and store
        // a new value.
        val emptyMarker = ComposerDefaults.EMPTY
        // Only case 11 assigns this. It stays null when the field state has no menu position.
        var selectionOffset: PackedOffset? = null
        when (caseIndex) {
            0 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                // When the low two bits of the flags equal 2, the caller reports no changed
                // parameters. For example, flags 6 gives 6 and 3 = 2, so this is false, while
                // flags 5 gives 1, so this is true. The same decoding repeats in every composable
                // case.
                val parametersChanged = (flags and 3) != 2
                // Bit 0 of the flags goes to shouldExecute separately from the changed test.
                val forceFlag = flags and 1
                composer as ComposerImpl
                // When shouldExecute returns false, the group is skipped and the content emitted
                // earlier stays as it was.
                if (composer.shouldExecute(forceFlag, parametersChanged)) {
                    val args = arrayOfNulls<Any?>(0)
                    // The two captured strings are passed along with an empty argument array.
                    ComposableUtils.invokeComposable(
                        capturedFirst as String,
                        capturedSecond as String,
                        composer,
                        args
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                // Converts an absolute position into a delta against the amount already applied,
                // kept in the FloatRef. For example, with 10 stored and p1 at 25, scrollBy(15) is
                // called. If it returns 12, the ref becomes 22, so the next call asks only for
                // what is still outstanding.
                p1 as Float
                (capturedFirst as FloatRef).element = (capturedSecond as DeltaScroller).scrollBy(p1 - capturedFirst.element) + capturedFirst.element
                return Unit
            }

            2 -> {
                // Subcomposes content under the slot id Unit. That content is a case-3 instance
                // holding the captured composable and a ScopeWrapper of this scope and these
                // constraints. The resulting measurables then go, with the same constraints, to
                // the captured policy's measure.
                val scope = p1 as SlotMeasureScope
                val constraints = p2 as Constraints
                val result = (capturedFirst as SlotMeasurePolicy).measure(
                    scope,
                    scope.subcompose(
                        kotlin.Unit,
                        ComposableLambda(
                            -431986394,
                            DispatchLambda(3, capturedSecond as ComposableLambda, ScopeWrapper(scope, constraints.value)),
                            true
                        )
                    ),
                    constraints.value
                )
                // The measure result is handed back unchanged to the subcompose layout.
                return result
            }

            // Runs the content built in case 2 with the ScopeWrapper captured there, passing 0 as
            // its change flags.
            3 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                val parametersChanged = (flags and 3) != 2
                val forceFlag = flags and 1
                composer as ComposerImpl
                if (composer.shouldExecute(forceFlag, parametersChanged)) {
                    (capturedFirst as ComposableLambda).invoke(capturedSecond as ScopeWrapper, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Wraps the captured ScopeState in a new StateScope each time the body runs, then
            // invokes the captured content with it.
            4 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                val parametersChanged = (flags and 3) != 2
                val forceFlag = flags and 1
                composer as ComposerImpl
                if (composer.shouldExecute(forceFlag, parametersChanged)) {
                    (capturedSecond as ComposableLambda).invoke(StateScope(capturedFirst as ScopeState), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Computes cell sizes and their positions for a vertical grid from the incoming width
            // constraint.
            5 -> {
                val contentScope = p1 as ContentScope
                val constraints = p2 as Constraints
                val constraintsValue = constraints.value
                // Unbounded width is reported as a failure, because every size below is computed
                // from maxWidth.
                if (Constraints.maxWidth(constraintsValue) == Int.MAX_VALUE) {
                    ErrorLogger.fail("LazyVerticalGrid's width should be bound by parent.")
                }
                val maxWidth = Constraints.maxWidth(constraintsValue)
                val arrangement = capturedSecond as Arrangement
                // The arrangement's spacing is rounded to whole pixels before the size calculator
                // sees it.
                val spacingPx = contentScope.roundToPx(arrangement.spacing)
                // The captured calculator splits maxWidth into sizes, allowing for the spacing.
                // The list is then turned into an IntArray so arrange can work on it.
                val sizes = ListUtils.toIntArray(
                    (capturedFirst as GridSizeCalculator).calculateSizes(
                        contentScope,
                        maxWidth,
                        spacingPx
                    )
                )
                // Starts zeroed with one slot per size. arrange writes each cell's offset into it.
                val positions = IntArray(sizes.size)
                // Layout direction is fixed to Ltr here, whatever the actual direction is.
                arrangement.arrange(contentScope, maxWidth, sizes, LayoutDirection.Ltr, positions)
                // Sizes and positions are returned together in one Tuple.
                return Tuple(9, sizes, positions)
            }

            // Same delta approach as case 1, except that the amount consumed by dispatchScroll is
            // added to the ref. For example, with the ref at 4, p1 at 10 and 5 consumed, the ref
            // becomes 9.
            6 -> {
                p1 as Float
                val floatRef = capturedFirst as FloatRef
                val f = p1 - floatRef.element
                floatRef.element += (capturedSecond as Scrollable).scrollLogic.dispatchScroll(f)
                return Unit
            }

            // Passes the captured presentation state and player, plus the player and events from
            // the listener, to PresentationState.a and returns its result.
            7 -> {
                val player = p1 as Player
                val events = p2 as Player.Events
                return PresentationState.a(
                    capturedFirst as PresentationState,
                    capturedSecond as Player,
                    player,
                    events
                )
            }

            // The captured nullable callback is first invoked with null, which is skipped when
            // that callback is absent. Only then do the float and the color go to the second
            // callback, so the clear always runs before the update.
            8 -> {
                val colorValue = p1 as ColorValue
                val float = p2 as Float
                (capturedFirst as Function1<ColorValue?, kotlin.Unit>?)?.invoke(null)
                (capturedSecond as Function2<Float, ColorValue, kotlin.Unit>).invoke(float, colorValue)
                return Unit
            }

            // Shows the text context menu whose data comes from the captured provider.
            9 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                val parametersChanged = (flags and 3) != 2
                val forceFlag = flags and 1
                composer as ComposerImpl
                if (composer.shouldExecute(forceFlag, parametersChanged)) {
                    val contextMenuDataProvider = capturedFirst as ChannelHandle
                    // The derived state is rebuilt when the provider instance changes or the slot
                    // is still empty. In every other case the remembered state is reused, and the
                    // menu's data is read through it.
                    val providerChanged = composer.changed(contextMenuDataProvider)
                    var dataState = composer.rememberedValue()
                    if (providerChanged || dataState === emptyMarker) {
                        dataState = ComposeHelpers.derivedStateOf(
                            ClassType(
                                0,
                                contextMenuDataProvider,
                                ChannelHandle::class.java,
                                "data",
                                "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;",
                                0,
                                8,
                            )
                        )
                        composer.updateRememberedValue(dataState)
                    }
                    // The current data may be null. That value is passed straight to
                    // MenuContent.show along with the captured scope.
                    MenuContent.show(
                        capturedSecond as ContextMenuScope,
                        (dataState as KFunction_T).getValue() as ContextMenuData?,
                        composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Runs the captured content first, then draws selection handles over it when focus,
            // showHandles and a non-collapsed selection all allow it.
            10 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                val parametersChanged = (flags and 3) != 2
                val forceFlag = flags and 1
                composer as ComposerImpl
                if (composer.shouldExecute(forceFlag, parametersChanged)) {
                    (capturedFirst as ComposableLambda).invoke(composer, 0)
                    val selectionManager = capturedSecond as SelectionState
                    // Without focus, or with showHandles false, an empty replace group is opened.
                    // That way the matching end at the bottom still closes a group.
                    if (!selectionManager.hasFocus() || !(selectionManager.showHandles.value as Boolean)) {
                        composer.startReplaceGroup(2005806539)
                    } else {
                        val selectionState = selectionManager.selection()
                        // A null selection, or one whose start equals its end, draws no handles
                        // and takes the same empty-group key as the unfocused path.
                        if (if (selectionState == null) false else !(selectionState.start == selectionState.end)) {
                            composer.startReplaceGroup(-1736224054)
                            // Reads the selection again and uses that value for the offsets and
                            // the crossed flag below.
                            val currentSelection = selectionManager.selection()
                            if (currentSelection == null) {
                                // Used when the second read finds no selection. It is still closed
                                // by the end after this branch.
                                composer.startReplaceGroup(2011629175)
                            } else {
                                composer.startReplaceGroup(2011629176)
                                composer.startReplaceGroup(-1736222526)
                                // One handle for the selection start (true) and one for its end (false).
                                val handleSides = listOf(true, false)
                                val size = handleSides.size
                                // Runs twice, once for the start handle and once for the end
                                // handle. Each pass remembers its own observer, callback and
                                // pointer handler in successive slots.
                                for (index in 0..<size) {
                                    val isStartHandle = handleSides[index]
                                    // The observer is rebuilt only when the handle side changes or
                                    // the slot is empty.
                                    val observerChanged = composer.changedFlag(isStartHandle)
                                    var observer = composer.rememberedValue()
                                    if (observerChanged || observer === emptyMarker) {
                                        observer = ToggleItemAction(isStartHandle, selectionManager)
                                        composer.updateRememberedValue(observer)
                                    }
                                    val toggleHandle = observer as ToggleCallback
                                    val callbackChanged = composer.changedFlag(isStartHandle)
                                    var callback = composer.rememberedValue()
                                    if (callbackChanged || callback === emptyMarker) {
                                        // The start handle gets SelectionCallback with 1 and the
                                        // end handle gets it with 0.
                                        callback = if (isStartHandle) SelectionCallback(
                                            selectionManager,
                                            1,
                                        ) else SelectionCallback(
                                            selectionManager,
                                            0,
                                        )
                                        composer.updateRememberedValue(callback)
                                    }
                                    val function0 = callback as kotlin.jvm.functions.Function0<kotlin.Unit>

                                    // The handle's offset is taken from the matching anchor of the
                                    // selection.
                                    val offset = if (isStartHandle) currentSelection.start.direction else currentSelection.end.direction
                                    // The line height comes from the text layout at that anchor's
                                    // character offset. It falls back to 0 when the selection has
                                    // gone, no selectable matches the anchor, or the layout
                                    // provider is missing or returns null.
                                    val lineHeight = if (isStartHandle) {
                                        val latestSelection = selectionManager.selection()
                                        if (latestSelection != null) {
                                            val anchor = latestSelection.start
                                            val selectionInfo = selectionManager.selectableFor(anchor)
                                            val charOffset = (selectionInfo?.layoutResultProvider?.invoke() as CharOffset?)
                                            if (charOffset != null) {
                                                TextLayoutUtils.lineHeightAt(
                                                    charOffset,
                                                    anchor.offset
                                                )
                                            } else {
                                                0.0f
                                            }
                                        } else {
                                            0.0f
                                        }
                                    } else {
                                        val latestSelection = selectionManager.selection()
                                        if (latestSelection != null) {
                                            val focus = latestSelection.end
                                            val selectionInfo = selectionManager.selectableFor(focus)
                                            val charOffset = (selectionInfo?.layoutResultProvider?.invoke() as CharOffset?)
                                            if (charOffset != null) {
                                                TextLayoutUtils.lineHeightAt(
                                                    charOffset,
                                                    focus.offset
                                                )
                                            } else {
                                                0.0f
                                            }
                                        } else {
                                            0.0f
                                        }
                                    }
                                    val wrapper = SelectionItem(function0)
                                    val modifier = ModifierCompanion.instance
                                    // The pointer handler is recreated when the toggle callback
                                    // instance changes, and it stays tied to that callback.
                                    val handlerChanged = composer.changedInstance(toggleHandle)
                                    var pointerHandler = composer.rememberedValue()
                                    if (handlerChanged || pointerHandler === emptyMarker) {
                                        pointerHandler = ClickListener(toggleHandle, 0)
                                        composer.updateRememberedValue(pointerHandler)
                                    }
                                    // The last two arguments, 0 and 16, are constant, as is the 0L
                                    // passed before the line height.
                                    ToggleAction.render(
                                        wrapper,
                                        isStartHandle,
                                        offset,
                                        currentSelection.handlesCrossed,
                                        0L,
                                        lineHeight,
                                        PointerInputModifiers.pointerInput(
                                            modifier,
                                            toggleHandle,
                                            pointerHandler as PointerInputEventHandler,
                                        ),
                                        composer, 0, 16
                                    )
                                }
                                // Closes the group opened just before the loop.
                                composer.end(false)
                            }
                            // Closes the group opened when a non-collapsed selection was found.
                            composer.end(false)
                        } else {
                            composer.startReplaceGroup(2005806539)
                        }
                    }
                    // Closes whichever single outer group this branch opened, keeping starts and
                    // ends balanced on every path.
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Fills the text field's context menu, using the captured field state and task scope.
            11 -> {
                val menuBuilder = p1 as MenuBuilder
                val context = p2 as Context
                val fieldState = capturedFirst as FieldState
                val editable = fieldState.isEditable()
                val direction = fieldState.textValue()
                val value = direction?.text
                val menuPosition = fieldState.menuPosition
                if (menuPosition != null) {
                    val density = fieldState.density
                    val packedValue = menuPosition.value
                    // The menu position packs x in the high 32 bits and y in the low 32 bits. Each
                    // half is converted to dp with the field's density and repacked into one
                    // offset.
                    val offset = OffsetPacking.pack(
                        density.toDp((packedValue shr 32).toInt()),
                        density.toDp((packedValue and 4294967295L).toInt())
                    )
                    selectionOffset = PackedOffset(offset)
                }

                // Item actions go through a ContextActionLambda that captures the field state, the
                // task scope and the context.
                FieldDecorator.addItems(menuBuilder, context, editable, value, selectionOffset, fieldState.menuState, ContextActionLambda(fieldState, capturedSecond as TaskScope, context, 26))
                return Unit
            }

            // Wraps the element, the string and the captured chat item into an entry and hands it
            // to the captured callback.
            12 -> {
                val element = p1 as KeyValueElement
                val value = p2 as String
                val entry = ElementEntry(capturedSecond as ChatItemWrapper, element, value)
                (capturedFirst as Function1<ElementEntry, kotlin.Unit>).invoke(entry)
                return Unit
            }

            // Draws one action button in the message row. It is flagged as the default action when
            // the item equals DefaultAction.instance.
            13 -> {
                val rowScope = p1 as MessageRowScope
                val action = p2 as ActionItem
                val actionHandler = ActionCallbacks(action, capturedFirst as kotlin.jvm.functions.Function0<kotlin.Unit>, capturedSecond as kotlin.jvm.functions.Function0<kotlin.Unit>, 26)
                // The handler bundles the action with the two captured no-argument callbacks.
                MessageActions.actionButton(rowScope, action, actionHandler, action == DefaultAction.instance, 4)
                return Unit
            }

            // Converts the pointer's x position into a fraction of the captured drag area's width,
            // clamped to 0..1. For example, x 150 on width 300 gives 0.5, while x -20 gives 0.
            14 -> {
                val change = p1 as PointerInputChange
                p2 as Float
                // The position's high 32 bits hold x as float bits. The size's high 32 bits hold
                // the width as an int.
                val positionX = kotlin.Float.fromBits((change.position shr 32).toInt())
                val width = ((capturedFirst as DragState).size shr 32).toInt()
                (capturedSecond as Function1<Float, kotlin.Unit>).invoke((positionX / width).coerceIn(0.0f, 1.0f))
                return Unit
            }

            // Sorts incoming results by their runtime type. Navigation events go to the navigation
            // host, and Completion is ignored. Errors are recorded under the index and then
            // handled. Recompose entries are recorded and then disposed. Any other type is
            // dropped.
            15 -> {
                val index = p1 as Int
                val isNavigationEvent = p2 is NavigationEvent
                val handler = capturedFirst as NavHandler
                if (isNavigationEvent) {
                    val event = p2 as NavigationEvent
                    (handler.host as NavigationHost).dispatch(event)
                } else if (p2 !is Completion) {
                    val isError = p2 is ErrorEvent
                    val slots = capturedSecond as SlotStore
                    if (isError) {
                        // Recording happens before handleError, so the slot store already holds
                        // the error when the handler runs.
                        CompositionUtils.record(slots, index, p2)
                        handler.handleError(p2 as ErrorEvent)
                    } else if (p2 is RecomposeEntry) {
                        // Recorded before dispose, so the store keeps the entry even after it is
                        // disposed.
                        CompositionUtils.record(slots, index, p2)
                        (p2 as RecomposeEntry).dispose()
                    }
                }
                return Unit
            }

            else -> {
                // Player listener that mirrors the captured player's playback state into the
                // binding's state.
                p1 as Player
                val events = p2 as Player.Events
                // Events are ignored unless the player's current media item matches the binding's
                // media id. This also covers the case where no item is loaded and the binding's id
                // is not null.
                val currentMediaId = (capturedFirst as PlayerBinding).player.getCurrentMediaItem()?.mediaId
                if (!(currentMediaId == (capturedFirst as PlayerBinding).mediaId)) {
                    return Unit
                }
                // The state is updated only when the event set contains flag 4.
                if (events.containsAny(4)) {
                    val playbackState = PlayerComponents.playbackStateOf((capturedFirst as PlayerBinding).player)
                    val readyState = PlaybackState.READY
                    val ref = capturedSecond as BooleanRef
                    // The ref latches true once READY has been seen and is never cleared here.
                    if (playbackState == readyState) {
                        ref.element = true
                    }
                    val endedState = PlaybackState.ENDED
                    // ENDED that arrives before any READY is published as IDLE. For example, the
                    // sequence BUFFERING then ENDED shows IDLE, while READY then ENDED shows
                    // ENDED.
                    if (playbackState == endedState && !ref.element) {
                        (capturedFirst as PlayerBinding).state.setValue(PlaybackState.IDLE)
                    } else {
                        (capturedFirst as PlayerBinding).state.setValue(playbackState)
                    }
                }
                return Unit
            }
        }
    }
}
