/*
 * Routes many small UI callbacks through one Function1 whose behaviour is chosen by an integer
 * kind, with up to three captured values kept in primary, secondary and tertiary. invoke switches
 * on kind and either handles the argument inline or hands it to one of the private helpers. The
 * kind and the three captures must therefore be paired consistently at construction, or a cast
 * fails with ClassCastException when the dispatcher runs. Branches cover image state substitution,
 * chart WebView setup, scroll consumption, widget callback encoding, lazy list population,
 * selection drawing, keyboard commands with undo and redo, context menus and badge placement.
 * Several branches return cleanup actions for disposable effects; the others return Unit or
 * whatever their delegate returns.
 */
package app.intercom.chat

import app.badge.BadgeMetrics
import app.chat.ItemTypeFactory
import app.charts.ChartRegistry
import app.clipboard.ClipboardActions
import app.collections.StackNode
import app.contextmenu.ClassificationItem
import app.contextmenu.ContextMenuComponent
import app.contextmenu.ContextMenuItem
import app.contextmenu.ContextMenuSeparator
import app.contextmenu.ContextMenuSession
import app.contextmenu.ContextMenuState
import app.compose.DisposableEffectScope
import app.compose.MutableValue
import app.coroutines.CancellableJob
import app.coroutines.CoroutineHelpers
import app.coroutines.CoroutineScope
import app.density.Density
import app.dimens.Spacing
import app.dispatch.ContentLambda
import app.dispatch.IndexedKeyLambda
import app.dispatch.MenuItemAction
import app.dispatch.TaggedAction
import app.drawing.DrawScope
import app.editing.CursorPositions
import app.editing.FieldCopyTask
import app.editing.FieldCutTask
import app.editing.FieldPasteTask
import app.editing.FieldSelectionCommand
import app.editing.FieldSelectionState
import app.editing.HitArea
import app.editing.HitTester
import app.editing.SelectionHighlightStyle
import app.editing.SelectionHighlighter
import app.editing.SelectionMover
import app.editing.TextDrawScope
import app.edits.DeleteAction
import app.effects.KeyMapper
import app.effects.ScreenContentRenderer
import app.entries.EntryListItems
import app.events.EventRegistry
import app.geometry.Offset
import app.gesture.ActionSink
import app.gesture.CursorKind
import app.gesture.KeyCommand
import app.gesture.KeyCommandHandler
import app.gesture.TextFieldCallbacks
import app.gesture.TextFieldDrawState
import app.gesture.TextMenuItems
import app.gesture.TextSelectionMode
import app.graphics.Color
import app.groups.EntryGroup
import app.history.EntryMenu
import app.icons.ComposeHelper
import app.image.ErrorImageState
import app.image.ImageState
import app.image.LoadingImageState
import app.labels.ActionKey
import app.layout.NodeCoordinates
import app.layoutnodes.MeasureScope
import app.layoutnodes.Placeable
import app.layoutnodes.PlacementScope
import app.lazylist.LazyListIntervalContent
import app.lazylist.LazyListScope
import app.lifecycle.flows.LifecycleEventFlow
import app.lifecycle.flows.LifecycleEventHandler
import app.listeners.EventListener
import app.menu.Dividers
import app.menu.PayloadSigner
import app.painter.Painter
import app.platform.Clipboard
import app.player.PlayerHolder
import app.player.PlayerListener
import app.pointer.PointerChange
import app.ranges.RangeFactory
import app.registry.ListenerOwner
import app.rows.ResultRowContent
import app.schedule.ActionsItem
import app.schedule.ScheduleItem
import app.schedule.ScheduleSections
import app.schedule.ScheduleUiState
import app.schedule.ScheduleViewModel
import app.scroll.ScrollRequest
import app.scroll.ScrollScopeHolder
import app.scroll.ScrollingNode
import app.selection.CopyTask
import app.selection.CutTask
import app.selection.LaunchRequest
import app.selection.LaunchingAction
import app.selection.ManagerCommand
import app.selection.PasteTask
import app.selection.TextSelectionManager
import app.state.StateList
import app.keys.KeySelector
import app.style.ChipStyle
import app.suggest.ChipItem
import app.suggest.ListEntry
import app.tasks.ScheduledTask
import app.textinput.CommitTextCommand
import app.textinput.EditProcessor
import app.textinput.InputSession
import app.textinput.OffsetMapping
import app.textinput.TextFieldValue
import app.textmenu.TextMenuBuilder
import app.textmodel.TextRange
import app.textstate.FocusRequestAction
import app.timer.SessionTimer
import app.timer.TimeRequest
import app.timer.TimerCallback
import app.timer.TimerController
import app.timer.TimerTickTask
import app.ui.ComposeLambda
import app.webview.ChartJsInterface
import app.webview.ChartWebViewClient
import app.chat2.CleanupAction
import app.widget.WidgetId
import app.widget.WidgetSession
import app.widget.action.ActionParameters
import app.widget.action.ParameterKey
import app.widget.proto.ActionProto
import app.widget.proto.ActionProtoBuilder
import app.widget.proto.CallbackAction

import android.content.Context
import android.os.Parcel
import android.view.ViewGroup
import android.webkit.WebView

import androidx.glance.appwidget.action.ActionCallbackBroadcastReceiver
import androidx.glance.appwidget.protobuf.h_2
import androidx.glance.appwidget.protobuf.w_2
import androidx.lifecycle.LifecycleOwner

import coil3.request.NullRequestDataException

import com.google.android.gms.internal.measurement.n2_2

import io.intercom.android.sdk.m5.conversation.ConversationViewModel
import io.intercom.android.sdk.m5.conversation.states.AttributeData
import io.intercom.android.sdk.m5.home.data.SpaceItemType
import io.intercom.android.sdk.m5.home.ui.HomeContentScreenKt
import io.intercom.android.sdk.m5.navigation.ConversationDestinationKt
import io.intercom.android.sdk.survey.ui.models.Answer
import io.intercom.android.sdk.survey.ui.questiontype.choice.MultipleChoiceQuestionKt
import io.intercom.android.sdk.views.compose.TextAttributeCollectorKt

import java.util.Collections

import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.time.Duration

/**
 * Holds three untyped captures and a kind selector, and each kind reads the captures with its own
 * unchecked casts. A dispatcher built with a kind and captures of other types fails only when
 * invoked, not when constructed. Any kind outside 0 to 28, including negative values, falls into
 * the badge placement branch at the end of invoke.
 */
@Suppress("UNCHECKED_CAST")
public class LambdaDispatcher(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Builds the scroll-consumption dispatcher (kind 4): the node becomes primary, the job
     * secondary and the holder tertiary, while the request argument is accepted but not stored.
     */
    constructor(node: ScrollingNode, request: ScrollRequest, job: CancellableJob, holder: ScrollScopeHolder) :
        this(node, job, holder, 4)

    /**
     * Builds the timer dispatcher (kind 8) with controller, request and callback as the captures;
     * the session argument is not kept.
     */
    constructor(controller: TimerController, request: TimeRequest, session: WidgetSession, callback: TimerCallback) :
        this(controller, request, callback, 8)

    /**
     * Handles a tap at an offset in a selection-managed field. primary is run first on every call,
     * and the rest runs only when the manager is both enabled and editable.
     */
    private fun applySelectionUpdate(receiver: Any?): Any? {
        val offset = receiver as Offset
        (primary as io.intercom.android.sdk.blocks.a).invoke()
        val manager = secondary as TextSelectionManager
        if (manager.enabled && manager.editable) {
            // An unfocused field asks for focus through tertiary. The cursor handle is shown only
            // if the field already holds text, so an empty field gains focus without a handle.
            if (!manager.focused) {
                (tertiary as FocusRequestAction).invoke()
                if (manager.state.currentValue().text.length > 0) {
                    manager.setShowCursorHandle(true)
                }
            }
            // The handle state is reset to None before the selection changes. The packed tap
            // position is then turned into a text offset by the layout helper, and the selection
            // is rebuilt from that offset through RangeFactory.selectionAt.
            manager.setHandleState(LaunchRequest.None)
            val position = offset.packedValue
            val layoutHelper = manager.layoutHelper
            manager.updateSelection(RangeFactory.selectionAt(layoutHelper, layoutHelper.offsetForPosition(position)))
        }
        return Unit
    }

    /**
     * Fills a text context menu in a fixed order: divider, cut, copy, paste, select all, autofill,
     * divider. Each entry's enabled flag is computed from the manager's current value at build
     * time, and every action is wrapped so it runs on the captured coroutine scope.
     */
    private fun buildTextContextMenu(receiver: Any?): Any? {
        val builder = receiver as TextMenuBuilder
        builder.addDivider()
        val cutItem = TextSelectionMode.Cut
        val manager = primary as TextSelectionManager
        // Cut needs a non-empty selection, an editable field and a non-password field; copy drops
        // the editability check but still refuses password fields.
        val cutEnabled = !TextRange.isCollapsed(manager.state.currentValue().selection) && manager.canEdit() && !manager.isPassword
        val cutTask = CutTask(manager, null)
        val scope = secondary as CoroutineScope
        val cutAction = LaunchingAction(scope, cutTask, 0)
        val noHandle = LaunchRequest.None
        val context = tertiary as Context
        TextMenuItems.addItem(builder, context.resources, cutItem, cutEnabled, MenuItemAction(cutAction, null, manager, noHandle, 14))
        val copyItem = TextSelectionMode.Copy
        val copyEnabled = !TextRange.isCollapsed(manager.state.currentValue().selection) && !manager.isPassword
        val copyTask = CopyTask(manager, null)
        val copyAction = LaunchingAction(scope, copyTask, 0)
        TextMenuItems.addItem(builder, context.resources, copyItem, copyEnabled, MenuItemAction(copyAction, null, manager, noHandle, 14))
        val pasteItem = TextSelectionMode.Paste
        val editable = manager.canEdit()
        // Paste is enabled only when the field is editable and the clipboard state already reports
        // text. If no text is reported, the refresher is invoked when present, but paste stays
        // disabled in this build of the menu; only a later rebuild can see the refreshed state.
        var pasteEnabled = false
        if (editable) {
            if (manager.clipboardState.hasText) {
                pasteEnabled = true
            } else {
                val refresher = manager.clipboardRefresher
                if (refresher != null) {
                    refresher.invoke()
                }
            }
        }
        val pasteTask = PasteTask(manager, null)
        val pasteAction = LaunchingAction(scope, pasteTask, 0)
        TextMenuItems.addItem(builder, context.resources, pasteItem, pasteEnabled, MenuItemAction(pasteAction, null, manager, noHandle, 14))
        val selectAllItem = TextSelectionMode.SelectAll
        val stateHolder = manager.state
        // Select all is disabled only when the selection already spans the whole text. For "hello"
        // with selection 0..5, the length 5 equals the text length 5, so the item is disabled;
        // with 1..3 it stays enabled.
        val selectAllEnabled = TextRange.length(stateHolder.currentValue().selection) != stateHolder.currentValue().text.length
        val handleSelection = LaunchRequest.Selection
        // Select all is the only entry here with a follow-up command and with
        // LaunchRequest.Selection as its handle state; every other entry passes null and
        // LaunchRequest.None.
        val selectAllFollowUp = ManagerCommand(manager, 1)
        val selectAllAction = ManagerCommand(manager, 2)
        TextMenuItems.addItem(builder, context.resources, selectAllItem, selectAllEnabled, MenuItemAction(selectAllAction, selectAllFollowUp, manager, handleSelection, 14))
        val autofillItem = TextSelectionMode.Autofill
        // Autofill is offered only in an editable field with a collapsed selection, the reverse of
        // cut and copy, which both require a non-collapsed one.
        val autofillEnabled = manager.canEdit() && TextRange.isCollapsed(manager.state.currentValue().selection)
        val autofillAction = ManagerCommand(manager, 3)
        TextMenuItems.addItem(builder, context.resources, autofillItem, autofillEnabled, MenuItemAction(autofillAction, null, manager, noHandle, 14))
        builder.addDivider()
        return Unit
    }

    /**
     * Pointer hit check. When the tester reports the change's position inside the hit area, the
     * change is consumed so later handlers can see it was taken, and the shared flag is set to
     * true. The flag is never cleared here, so once any change hits it stays true until its owner
     * resets it.
     */
    private fun checkAndMarkVisible(receiver: Any?): Any? {
        val change = receiver as PointerChange
        val position = change.position
        val area = secondary as HitArea
        if ((primary as HitTester).contains(position, area)) {
            change.consume()
            (tertiary as Ref.BooleanRef).element = true
        }
        return Unit
    }

    /**
     * Builds the same divider-framed sequence of cut, copy, paste, select all and autofill as the
     * context menu, but against a FieldSelectionState. Cut, copy and paste also require a non-null
     * clipboard, and there is no password check.
     */
    private fun buildTextToolbarMenu(receiver: Any?): Any? {
        val builder = receiver as TextMenuBuilder
        builder.addDivider()
        val cutItem = TextSelectionMode.Cut
        val state = primary as FieldSelectionState
        val cutEnabled = !TextRange.isCollapsed(state.textValue().selection) && state.isEditable() && state.clipboard != null
        val cutTask = FieldCutTask(state, null)
        val scope = secondary as CoroutineScope
        val cutAction = LaunchingAction(scope, cutTask, 1)
        val context = tertiary as Context
        TextMenuItems.addItem(builder, context.resources, cutItem, cutEnabled,
            io.intercom.android.sdk.m5.conversation.utils.audio.a(cutAction, null, 2))
        val copyItem = TextSelectionMode.Copy
        val copyEnabled = !TextRange.isCollapsed(state.textValue().selection) && state.clipboard != null
        val copyTask = FieldCopyTask(state, null)
        val copyAction = LaunchingAction(scope, copyTask, 1)
        TextMenuItems.addItem(builder, context.resources, copyItem, copyEnabled,
            io.intercom.android.sdk.m5.conversation.utils.audio.a(copyAction, null, 2))
        val pasteItem = TextSelectionMode.Paste
        // pasteAvailable must hold a Boolean or the cast throws. Paste additionally needs an
        // editable state and a clipboard.
        val pasteEnabled = state.isEditable() && (state.pasteAvailable.value as Boolean) && state.clipboard != null
        val pasteTask = FieldPasteTask(state, null)
        val pasteAction = LaunchingAction(scope, pasteTask, 1)
        TextMenuItems.addItem(builder, context.resources, pasteItem, pasteEnabled,
            io.intercom.android.sdk.m5.conversation.utils.audio.a(pasteAction, null, 2))
        val selectAllItem = TextSelectionMode.SelectAll
        // Same rule as in the context menu: select all is disabled when the selection length
        // equals the text length.
        val selectAllEnabled = TextRange.length(state.textValue().selection) != state.textValue().annotatedText.text.length
        val selectAllFollowUp = FieldSelectionCommand(state, 0)
        val selectAllAction = FieldSelectionCommand(state, 1)
        TextMenuItems.addItem(builder, context.resources, selectAllItem, selectAllEnabled,
            io.intercom.android.sdk.m5.conversation.utils.audio.a(selectAllAction, selectAllFollowUp, 2))
        val autofillItem = TextSelectionMode.Autofill
        val autofillEnabled = state.isEditable() && TextRange.isCollapsed(state.textValue().selection)
        val autofillAction = FieldSelectionCommand(state, 2)
        TextMenuItems.addItem(builder, context.resources, autofillItem, autofillEnabled,
            io.intercom.android.sdk.m5.conversation.utils.audio.a(autofillAction, null, 2))
        builder.addDivider()
        return Unit
    }

    /**
     * Registers one lazy item per element of the captured list, with the count taken from the list
     * size at call time. The key lambda wraps a click handler built from secondary, the type
     * lambda reads the same list, and each row is rendered by a composable lambda around the list
     * and the tertiary content lambda.
     */
    private fun populateLazyRow(receiver: Any?): Any? {
        val scope = receiver as LazyListScope
        val clickHandler = KeyMapper(secondary as Function1<Any?, Any?>, 3)
        val items = primary as List<Any?>
        val itemCount = items.size
        val key = IndexedKeyLambda(24, clickHandler, items)
        val keyFn = ItemTypeFactory(12, items)
        val inner = ScreenContentRenderer(items, items, tertiary as ComposeLambda, 4)
        val composeLambda = ComposeLambda(2039820996, inner, true)
        (scope as LazyListIntervalContent).items(itemCount, key, keyFn, composeLambda)
        return Unit
    }

    /**
     * Disposable effect body. It adds the listener to the holder's registry as soon as the effect
     * runs, and returns a cleanup action carrying the scope, holder and listener.
     */
    private fun bindDisposableEffect(receiver: Any?): Any? {
        receiver as DisposableEffectScope
        val holder = primary as PlayerHolder
        val registry: EventRegistry = holder.registry
        val listener = secondary as PlayerListener
        registry.addListener(listener)
        return CleanupAction(tertiary as CoroutineScope, holder, listener, 3)
    }

    /**
     * Dispatches on kind. Each branch casts p1 to the single type it expects, so a caller must
     * pass an argument that matches the dispatcher's kind.
     */
    public override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Substitutes painters into an image state. A loading state is rebuilt with the
                // placeholder, and an error state with either the fallback or the error painter. A
                // null painter leaves the state as it was, and any other state is returned
                // unchanged.
                var state = p1 as ImageState
                if (state is LoadingImageState) {
                    val placeholder = primary as Painter?
                    if (placeholder != null) {
                        state = LoadingImageState(placeholder)
                    }
                } else if (state is ErrorImageState) {
                    val result = state.result
                    // A NullRequestDataException error picks the fallback painter from secondary,
                    // and every other throwable picks the error painter from tertiary. The
                    // original result is kept in the new error state.
                    if (result.throwable is NullRequestDataException) {
                        val fallback = secondary as Painter?
                        if (fallback != null) {
                            state = ErrorImageState(fallback, result)
                        }
                    } else {
                        val error = tertiary as Painter?
                        if (error != null) {
                            state = ErrorImageState(error, result)
                        }
                    }
                }
                return state
            }

            1 -> {
                // Returns a cleanup action built from the registry, the string id and the WebView,
                // so disposal can act on the same three values the effect used.
                p1 as DisposableEffectScope
                return CleanupAction(primary as ChartRegistry, secondary as String, tertiary as WebView, 0)
            }

            2 -> {
                // Configures and loads the chart WebView. It starts fully transparent, gets new
                // layout params and a background color, and has JavaScript enabled before any page
                // loads, so the page can call the interface registered under the chartHandler
                // name. That interface wraps secondary in a tagged action. The same WebView is
                // returned as the factory result.
                p1 as Context
                val web = primary as WebView
                web.alpha = 0f
                web.setLayoutParams(ViewGroup.LayoutParams(-1, -1))
                web.setBackgroundColor(0)
                web.getSettings().setJavaScriptEnabled(true)
                val action = TaggedAction(4, web, secondary as Function0<*>)
                web.addJavascriptInterface(ChartJsInterface(action), "chartHandler")
                // The web view client is built from the tertiary string. loadUrl is issued last,
                // after both the client and the JavaScript interface are attached, so the first
                // load already sees them.
                web.setWebViewClient(ChartWebViewClient(tertiary as String))
                web.loadUrl("https://artifacts.chart.example/chartjs")
                return web
            }

            3 -> {
                // Copies the primary string to the clipboard under a fixed label, using the
                // captured scope; the offset argument is only type-checked.
                p1 as Offset
                ClipboardActions.copyText(
                    "grok-text",
                    primary as String,
                    secondary as Clipboard,
                    tertiary as CoroutineScope
                )
                return Unit
            }

            4 -> {
                // Feeds one animation frame's scroll delta into the node, and cancels the
                // animation job if the scroll was not fully consumed.
                val delta = p1 as Float
                val node = primary as ScrollingNode
                // sign is -1 for a normal node and +1 for a reversed one. It is applied both
                // before dispatch and to the consumed amount, so consumed ends in the same units
                // as delta. For delta 10 in a normal node, scaled is -10; if dispatch consumes
                // only the equivalent of -6, consumed becomes 6.
                val sign = if (node.reverseDirection) 1.0f else -1.0f
                val scaled = sign * delta
                val logic = node.scrollLogic
                val offset = logic.reverseIfNeeded(logic.toOffset(scaled))
                val scopeLogic = (tertiary as ScrollScopeHolder).logic
                // The scaled delta is turned into an offset and passed through reverseIfNeeded on
                // the way into and out of dispatchScroll, so the logic's own orientation handling
                // is undone before the float is read back.
                val consumed = logic.toFloat(logic.reverseIfNeeded(scopeLogic.dispatchScroll(scopeLogic.scrollSource, offset, 1))) * sign
                // Continuing the example, 6 is less than 10, so the job is cancelled with a
                // CancellationException whose message records both values. A delta that is
                // consumed exactly leaves the job running.
                if (abs(consumed) < abs(delta)) {
                    val message = "Scroll animation cancelled because scroll was not consumed ($consumed < $delta)"
                    (secondary as CancellableJob).cancel(CoroutineHelpers.cancellationException(message, null))
                }
                return Unit
            }

            5 -> {
                // Turns a widget callback into a callback action proto. The callback name, the
                // widget id and all action parameters are written into a CallbackAction, which is
                // then stored on the outer ActionProto builder.
                val actionBuilder = p1 as ActionProtoBuilder
                ActionCallbackBroadcastReceiver.a
                val callbackBuilder: w_2 = CallbackAction.newBuilder()
                val callbackName = primary as String
                callbackBuilder.d()
                CallbackAction.setCallbackName(callbackBuilder.Y as CallbackAction, callbackName)
                val widgetId = secondary as WidgetId
                callbackBuilder.d()
                CallbackAction.setAppWidgetId(callbackBuilder.Y as CallbackAction, widgetId.appWidgetId)
                // The parameter map is read through an unmodifiable view and flattened into
                // name/value pairs, so each ParameterKey contributes its name as the bundle key.
                // An empty map yields an empty parameter bundle.
                val parameters = Collections.unmodifiableMap((tertiary as ActionParameters).map)
                val entries = ArrayList<Pair<String, Any?>>(parameters.size)
                for ((key, value) in parameters) {
                    entries.add(Pair((key as ParameterKey).name, value))
                }
                val parameterPairs = entries.toTypedArray()
                val parameterBundle = n2_2.E(*parameterPairs)
                // The parameters are nested one level deep, under a single fixed key, inside the
                // outer bundle.
                val bundle = n2_2.E(Pair("ActionCallbackBroadcastReceiver:parameters", parameterBundle))
                // The bundle is serialized by writing it into a pooled Parcel and marshalling it
                // to bytes. The parcel is recycled right after marshall, so it must not be used
                // again. The bytes are then copied into a byte string for the parameters field.
                val parcel = Parcel.obtain()
                bundle.writeToParcel(parcel, 0)
                val bytes = parcel.marshall()
                parcel.recycle()
                val byteString = h_2.j(bytes, 0, bytes.size)
                callbackBuilder.d()
                CallbackAction.setParameters(callbackBuilder.Y as CallbackAction, byteString)
                // The finished callback action is attached to the outer builder last, after its
                // name, widget id and parameters are set.
                val callbackAction = callbackBuilder.b() as CallbackAction
                actionBuilder.d()
                ActionProto.setCallbackAction(actionBuilder.Y as ActionProto, callbackAction)
                return Unit
            }

            6 -> {
                // Adds one unkeyed lazy item per chip, in the set's iteration order. Each item's
                // content binds the chip, the shared chip style and the tertiary click lambda.
                val scope = p1 as LazyListScope
                for (chip in primary as Set<ChipItem>) {
                    val content = ContentLambda(chip, secondary as ChipStyle, tertiary as Function1<Any?, Any?>, 7)
                    LazyListScope.item(scope, null, ComposeLambda(1943493297, content, true), 3)
                }
                return Unit
            }

            7 -> {
                // Adds one row per entry in the group; all rows share the group's header, the
                // captured menu and the click handler. Every row except the last shows a divider:
                // for three entries, indices 0 and 1 get dividers and index 2 is marked last
                // without one. An empty group adds nothing.
                val scope = p1 as LazyListScope
                val group = primary as EntryGroup
                group.entries.forEachIndexed { index, item ->
                    val entry = item as ListEntry
                    val isLast = index == group.entries.lastIndex
                    val showDivider = !isLast
                    EntryListItems.entryRow(
                        scope, entry, group.header, isLast, secondary as EntryMenu,
                        false, false, false, false, false, false, showDivider, 0.0f,
                        tertiary as Function1<Any?, Any?>, null, null, null, 60400
                    )
                }
                return Unit
            }

            8 -> {
                // Optionally extends the session deadline, then always launches the tick task with
                // the captured callback.
                val timer = primary as SessionTimer
                val remaining = timer.remainingTime()
                val request = secondary as TimeRequest
                // The extension happens only when Duration.f of the remaining time and the
                // requested duration is negative. Otherwise the deadline is left alone and only
                // the tick task starts.
                if (Duration.f(remaining, request.duration) < 0) {
                    val reference = timer.deadline
                    // Lock-free update of the deadline reference. Each pass reads the current
                    // start value, adds the requested duration and tries to swap the sum in with
                    // compareAndSet. A null value throws IllegalStateException, and a duration
                    // failing the Duration.l check throws IllegalArgumentException before any
                    // write. If another thread replaces the value between the read and the swap,
                    // the inner loop exits and the outer loop rereads and recomputes.
                    update@ while (true) {
                        val current = reference.get()
                        val startTime = current as Long?
                            ?: throw IllegalStateException("Start the timer with startTimer before calling addTime")
                        val amount = request.duration
                        if (!Duration.l(amount)) {
                            throw IllegalArgumentException("Cannot call addTime with a negative duration")
                        }
                        val updated: Long? = Duration.i(amount) + startTime
                        // retry only while no other thread replaced the value
                        do {
                            if (reference.compareAndSet(current, updated)) {
                                break@update
                            }
                        } while (reference.get() === current)
                    }
                }
                // The tick task is launched in the timer's scope on every call, whether or not the
                // deadline was extended.
                CoroutineHelpers.launch(timer, null, null, TimerTickTask(tertiary as TimerCallback, null), 3)
                return Unit
            }

            9 -> {
                // Lays out a schedule detail list in a fixed order: schedule header and item,
                // prompt header and item, actions, results header, one row per result, then at
                // most one trailing status item. The fixed items carry distinct string keys, so
                // they keep their identity across recompositions.
                val scope = p1 as LazyListScope
                LazyListScope.item(scope, "schedule-header", ScheduleSections.scheduleHeader, 2)
                val task = primary as ScheduledTask
                val scheduleItem = ScheduleItem(0, task)
                LazyListScope.item(scope, "schedule-item", ComposeLambda(-1750251387, scheduleItem, true), 2)
                LazyListScope.item(scope, "prompt-header", ScheduleSections.promptHeader, 2)
                val promptItem = ScheduleItem(1, task)
                LazyListScope.item(scope, "prompt-item", ComposeLambda(-1251694585, promptItem, true), 2)
                val viewModel = secondary as ScheduleViewModel
                val uiState = tertiary as MutableValue
                val actionsItem = ActionsItem(viewModel, uiState, 1)
                LazyListScope.item(scope, "actions-item", ComposeLambda(-1002416184, actionsItem, true), 2)
                LazyListScope.item(scope, "results-header", ScheduleSections.resultsHeader, 2)
                // Results are read from the UI state at build time. An empty list adds no rows and
                // is then reported by the trailing empty item.
                val results = (uiState.value as ScheduleUiState).results
                val keySelector = KeySelector(23)
                val count = results.size
                val key = IndexedKeyLambda(19, keySelector, results)
                val keyFn = ItemTypeFactory(8, results)
                val resultRow = ResultRowContent(3, results, viewModel)
                val result = ComposeLambda(802480018, resultRow, true)
                (scope as LazyListIntervalContent).items(count, key, keyFn, result)
                // Loading takes precedence. While loading, the loading indicator is shown even if
                // results are empty, and the empty item appears only once loading has finished
                // with no results.
                if ((uiState.value as ScheduleUiState).isLoading) {
                    LazyListScope.item(scope, "loading-indicator", ScheduleSections.loadingIndicator, 2)
                } else if ((uiState.value as ScheduleUiState).results.isEmpty()) {
                    LazyListScope.item(scope, "results-empty-item", ScheduleSections.emptyResults, 2)
                }
                return Unit
            }

            10 -> {
                // Text field change handler. The full value, including its selection, is always
                // stored in secondary, and the plain text is copied into tertiary. The primary
                // callback fires only when the text differs from the string stored before, so
                // cursor moves or selection changes alone do not notify it.
                val value = p1 as TextFieldValue
                (secondary as MutableValue).value = value
                val textState = tertiary as MutableValue
                // The comparison is made before textState is overwritten; reordering these lines
                // would make unchanged always true. With "ab" stored and a new value "ab" with a
                // moved cursor, unchanged is true and no callback runs. With new text "abc" it is
                // false, and primary receives "abc".
                val unchanged = (textState.value as String?) == value.annotatedText.text
                val annotated = value.annotatedText
                textState.value = annotated.text
                if (!unchanged) {
                    val text = annotated.text
                    (primary as Function1<Any?, Any?>).invoke(text)
                }
                return Unit
            }

            11 -> {
                // Draws the field's selection highlight on the canvas, then passes the canvas and
                // layout to n2_2.o0. Nothing is drawn when the layout holder is null.
                val drawScope = p1 as DrawScope
                val state = primary as TextFieldDrawState
                val holder = state.layoutHolder()
                if (holder != null) {
                    val canvas = drawScope.drawContext().canvas()
                    val selection = (state.selectionState.value as TextRange).packedValue
                    val preview = (state.previewState.value as TextRange).packedValue
                    val highlightColor = state.highlightColor
                    // Three cases are tried in order. A non-collapsed selection is drawn in the
                    // highlight color. Otherwise a non-collapsed preview range is drawn in the
                    // text color at one fifth of its alpha. Otherwise the selection of the
                    // TextFieldValue in secondary is drawn in the highlight color, if it is
                    // non-collapsed.
                    val collapsed = TextRange.isCollapsed(selection)
                    val layout = holder.layout
                    val paint = state.highlightPaint
                    val mapping = tertiary as OffsetMapping
                    if (!collapsed) {
                        paint.setColor(highlightColor)
                        // Range ends are mapped from original to transformed offsets before the
                        // layout is asked for a path, and a range whose mapped ends are equal is
                        // skipped.
                        val start = mapping.originalToTransformed(TextRange.min(selection))
                        val end = mapping.originalToTransformed(TextRange.max(selection))
                        if (start != end) {
                            canvas.drawPath(layout.getPathForRange(start, end), paint)
                        }
                    } else if (!TextRange.isCollapsed(preview)) {
                        val textColor = layout.input.style.color()
                        var color: Color? = Color(textColor)
                        // 16L is the packed unspecified color
                        if (textColor == 16L) {
                            color = null
                        }
                        // An unspecified text color falls back to Color.Default, and its alpha is
                        // then scaled by 0.2, so a color with alpha 1.0 is drawn at alpha 0.2.
                        val base = if (color != null) color.value else Color.Default
                        paint.setColor(Color.copyWithAlpha(base, Color.alpha(base) * 0.2f))
                        val start = mapping.originalToTransformed(TextRange.min(preview))
                        val end = mapping.originalToTransformed(TextRange.max(preview))
                        if (start != end) {
                            canvas.drawPath(layout.getPathForRange(start, end), paint)
                        }
                    } else {
                        val value = secondary as TextFieldValue
                        if (!TextRange.isCollapsed(value.selection)) {
                            paint.setColor(highlightColor)
                            val range = value.selection
                            val start = mapping.originalToTransformed(TextRange.min(range))
                            val end = mapping.originalToTransformed(TextRange.max(range))
                            if (start != end) {
                                canvas.drawPath(layout.getPathForRange(start, end), paint)
                            }
                        }
                    }
                    n2_2.o0(canvas, layout)
                }
                return Unit
            }

            12 -> {
                // Applies a batch of edit commands. The processor produces the new value, the
                // input session held in the shared reference is updated if there is one, and the
                // text field callbacks receive the new value.
                val commands = p1 as List<*>
                val session = (tertiary as Ref.ObjectRef<*>).element as InputSession?
                val newValue = (primary as EditProcessor).applyCommands(commands)
                if (session != null) {
                    session.updateState(null, newValue)
                }
                (secondary as TextFieldCallbacks).invoke(newValue)
                return Unit
            }

            13 -> {
                // Executes one key command against the selection mover, chosen by the command's
                // ordinal. Most branches first clear the saved horizontal position and do nothing
                // on empty text. Ordinals 27 to 42 perform a cursor movement and then call
                // selectMovement.
                val mover = p1 as SelectionMover
                val ordinal = (primary as KeyCommand).ordinal
                val handled = tertiary as Ref.BooleanRef
                val handler = secondary as KeyCommandHandler
                when (ordinal) {
                    // Left: a collapsed cursor moves one step left, while an existing selection
                    // collapses to its left edge. That edge is the min end for left-to-right text
                    // and the max end otherwise, so selection 2..6 in left-to-right text becomes a
                    // cursor at 2.
                    0 -> {
                        mover.cursorMemory.savedX = null
                        if (mover.annotatedText.text.length > 0) {
                            if (TextRange.isCollapsed(mover.selection)) {
                                mover.moveLeft()
                            } else if (mover.isLeftToRight()) {
                                val start = TextRange.min(mover.selection)
                                mover.setSelection(start, start)
                            } else {
                                val end = TextRange.max(mover.selection)
                                mover.setSelection(end, end)
                            }
                        }
                    }
                    // Right mirrors left: selection 2..6 in left-to-right text collapses to 6, and
                    // in right-to-left text to 2.
                    1 -> {
                        mover.cursorMemory.savedX = null
                        if (mover.annotatedText.text.length > 0) {
                            if (TextRange.isCollapsed(mover.selection)) {
                                mover.moveRight()
                            } else if (mover.isLeftToRight()) {
                                val end = TextRange.max(mover.selection)
                                mover.setSelection(end, end)
                            } else {
                                val start = TextRange.min(mover.selection)
                                mover.setSelection(start, start)
                            }
                        }
                    }
                    // Word movement follows the visual direction. In left-to-right text this moves
                    // to the next word offset, and in right-to-left text to the previous one; a
                    // null offset leaves the cursor where it is. Ordinal 3 is the mirror image.
                    2 -> {
                        val memory = mover.cursorMemory
                        memory.savedX = null
                        if (mover.annotatedText.text.length > 0) {
                            if (mover.isLeftToRight()) {
                                memory.savedX = null
                                if (mover.annotatedText.text.length > 0) {
                                    val next = mover.nextWordOffset()
                                    if (next != null) {
                                        val target = next.toInt()
                                        mover.setSelection(target, target)
                                    }
                                }
                            } else {
                                memory.savedX = null
                                if (mover.annotatedText.text.length > 0) {
                                    val previous = mover.previousWordOffset()
                                    if (previous != null) {
                                        val target = previous.toInt()
                                        mover.setSelection(target, target)
                                    }
                                }
                            }
                        }
                    }
                    3 -> {
                        val memory = mover.cursorMemory
                        memory.savedX = null
                        if (mover.annotatedText.text.length > 0) {
                            if (mover.isLeftToRight()) {
                                memory.savedX = null
                                if (mover.annotatedText.text.length > 0) {
                                    val previous = mover.previousWordOffset()
                                    if (previous != null) {
                                        val target = previous.toInt()
                                        mover.setSelection(target, target)
                                    }
                                }
                            } else {
                                memory.savedX = null
                                if (mover.annotatedText.text.length > 0) {
                                    val next = mover.nextWordOffset()
                                    if (next != null) {
                                        val target = next.toInt()
                                        mover.setSelection(target, target)
                                    }
                                }
                            }
                        }
                    }
                    // Paragraph and line movements are delegated to the mover without the
                    // empty-text check used by the other branches.
                    4 -> mover.moveToNextParagraph()
                    5 -> mover.moveToPreviousParagraph()
                    6 -> mover.moveToLineStart()
                    7 -> mover.moveToLineEnd()
                    // Line-left and line-right also follow the text direction: in left-to-right
                    // text 8 goes to the line start and 9 to the line end, and right-to-left text
                    // swaps them.
                    8 -> {
                        mover.cursorMemory.savedX = null
                        if (mover.annotatedText.text.length > 0) {
                            if (mover.isLeftToRight()) {
                                mover.moveToLineStart()
                            } else {
                                mover.moveToLineEnd()
                            }
                        }
                    }
                    9 -> {
                        mover.cursorMemory.savedX = null
                        if (mover.annotatedText.text.length > 0) {
                            if (mover.isLeftToRight()) {
                                mover.moveToLineEnd()
                            } else {
                                mover.moveToLineStart()
                            }
                        }
                    }
                    // Vertical moves need a laid-out text. lineOffset with -1 or 1 gives the
                    // target one line up or down, and a missing layout leaves the cursor
                    // unchanged. Unlike the horizontal moves, these branches do not clear savedX.
                    10 -> {
                        if (mover.annotatedText.text.length > 0) {
                            val layout = mover.layout
                            if (layout != null) {
                                val target = mover.lineOffset(layout, -1)
                                mover.setSelection(target, target)
                            }
                        }
                    }
                    11 -> {
                        if (mover.annotatedText.text.length > 0) {
                            val layout = mover.layout
                            if (layout != null) {
                                val target = mover.lineOffset(layout, 1)
                                mover.setSelection(target, target)
                            }
                        }
                    }
                    // Ordinals 12 and 48 are accepted and do nothing, so they neither throw nor
                    // change the selection.
                    12, 48 -> {
                    }
                    // Page moves work like line moves but use the layout holder and pageOffset
                    // instead of the layout and lineOffset.
                    13 -> {
                        if (mover.annotatedText.text.length > 0) {
                            val layoutHolder = mover.layoutHolder
                            if (layoutHolder != null) {
                                val target = mover.pageOffset(layoutHolder, -1)
                                mover.setSelection(target, target)
                            }
                        }
                    }
                    14 -> {
                        if (mover.annotatedText.text.length > 0) {
                            val layoutHolder = mover.layoutHolder
                            if (layoutHolder != null) {
                                val target = mover.pageOffset(layoutHolder, 1)
                                mover.setSelection(target, target)
                            }
                        }
                    }
                    // Document start and end place a collapsed cursor at 0 or at the text length;
                    // for "hello" the end target is 5.
                    15 -> {
                        mover.cursorMemory.savedX = null
                        if (mover.annotatedText.text.length > 0) {
                            mover.setSelection(0, 0)
                        }
                    }
                    16 -> {
                        mover.cursorMemory.savedX = null
                        val text = mover.annotatedText
                        if (text.text.length > 0) {
                            val length = text.text.length
                            mover.setSelection(length, length)
                        }
                    }
                    // Clipboard commands go to the handler's selection controller, and copy is
                    // called with false.
                    17 -> handler.selectionController.copy(false)
                    18 -> handler.selectionController.paste()
                    19 -> handler.selectionController.cut()
                    // The delete variants 20 to 25 each pass a DeleteAction with its own code to
                    // deleteIfSelectedOr. A null result means no commands are applied.
                    20 -> {
                        val commands = mover.deleteIfSelectedOr(DeleteAction(15))
                        if (commands != null) {
                            handler.applyCommands(commands)
                        }
                    }
                    21 -> {
                        val commands = mover.deleteIfSelectedOr(DeleteAction(16))
                        if (commands != null) {
                            handler.applyCommands(commands)
                        }
                    }
                    22 -> {
                        val commands = mover.deleteIfSelectedOr(DeleteAction(17))
                        if (commands != null) {
                            handler.applyCommands(commands)
                        }
                    }
                    23 -> {
                        val commands = mover.deleteIfSelectedOr(DeleteAction(18))
                        if (commands != null) {
                            handler.applyCommands(commands)
                        }
                    }
                    24 -> {
                        val commands = mover.deleteIfSelectedOr(DeleteAction(19))
                        if (commands != null) {
                            handler.applyCommands(commands)
                        }
                    }
                    25 -> {
                        val commands = mover.deleteIfSelectedOr(DeleteAction(20))
                        if (commands != null) {
                            handler.applyCommands(commands)
                        }
                    }
                    // Select all spans 0 to the text length, so "hello" becomes 0..5. Empty text
                    // leaves the selection alone.
                    26 -> {
                        mover.cursorMemory.savedX = null
                        val text = mover.annotatedText
                        if (text.text.length > 0) {
                            mover.setSelection(0, text.text.length)
                        }
                    }
                    // The selecting variants each perform a cursor movement and then call
                    // selectMovement. These character steps call moveLeft and moveRight directly,
                    // without the collapse-to-edge logic of ordinals 0 and 1.
                    27 -> {
                        mover.moveLeft()
                        mover.selectMovement()
                    }
                    28 -> {
                        mover.moveRight()
                        mover.selectMovement()
                    }
                    29 -> {
                        if (mover.annotatedText.text.length > 0) {
                            val layout = mover.layout
                            if (layout != null) {
                                val target = mover.lineOffset(layout, -1)
                                mover.setSelection(target, target)
                            }
                        }
                        mover.selectMovement()
                    }
                    30 -> {
                        if (mover.annotatedText.text.length > 0) {
                            val layout = mover.layout
                            if (layout != null) {
                                val target = mover.lineOffset(layout, 1)
                                mover.setSelection(target, target)
                            }
                        }
                        mover.selectMovement()
                    }
                    31 -> {
                        if (mover.annotatedText.text.length > 0) {
                            val layoutHolder = mover.layoutHolder
                            if (layoutHolder != null) {
                                val target = mover.pageOffset(layoutHolder, -1)
                                mover.setSelection(target, target)
                            }
                        }
                        mover.selectMovement()
                    }
                    32 -> {
                        if (mover.annotatedText.text.length > 0) {
                            val layoutHolder = mover.layoutHolder
                            if (layoutHolder != null) {
                                val target = mover.pageOffset(layoutHolder, 1)
                                mover.setSelection(target, target)
                            }
                        }
                        mover.selectMovement()
                    }
                    33 -> {
                        mover.cursorMemory.savedX = null
                        if (mover.annotatedText.text.length > 0) {
                            mover.setSelection(0, 0)
                        }
                        mover.selectMovement()
                    }
                    34 -> {
                        mover.cursorMemory.savedX = null
                        val text = mover.annotatedText
                        if (text.text.length > 0) {
                            val length = text.text.length
                            mover.setSelection(length, length)
                        }
                        mover.selectMovement()
                    }
                    35 -> {
                        val memory = mover.cursorMemory
                        memory.savedX = null
                        if (mover.annotatedText.text.length > 0) {
                            if (mover.isLeftToRight()) {
                                memory.savedX = null
                                if (mover.annotatedText.text.length > 0) {
                                    val previous = mover.previousWordOffset()
                                    if (previous != null) {
                                        val target = previous.toInt()
                                        mover.setSelection(target, target)
                                    }
                                }
                            } else {
                                memory.savedX = null
                                if (mover.annotatedText.text.length > 0) {
                                    val next = mover.nextWordOffset()
                                    if (next != null) {
                                        val target = next.toInt()
                                        mover.setSelection(target, target)
                                    }
                                }
                            }
                        }
                        mover.selectMovement()
                    }
                    36 -> {
                        val memory = mover.cursorMemory
                        memory.savedX = null
                        if (mover.annotatedText.text.length > 0) {
                            if (mover.isLeftToRight()) {
                                memory.savedX = null
                                if (mover.annotatedText.text.length > 0) {
                                    val next = mover.nextWordOffset()
                                    if (next != null) {
                                        val target = next.toInt()
                                        mover.setSelection(target, target)
                                    }
                                }
                            } else {
                                memory.savedX = null
                                if (mover.annotatedText.text.length > 0) {
                                    val previous = mover.previousWordOffset()
                                    if (previous != null) {
                                        val target = previous.toInt()
                                        mover.setSelection(target, target)
                                    }
                                }
                            }
                        }
                        mover.selectMovement()
                    }
                    37 -> {
                        mover.moveToNextParagraph()
                        mover.selectMovement()
                    }
                    38 -> {
                        mover.moveToPreviousParagraph()
                        mover.selectMovement()
                    }
                    39 -> {
                        mover.moveToLineStart()
                        mover.selectMovement()
                    }
                    40 -> {
                        mover.moveToLineEnd()
                        mover.selectMovement()
                    }
                    41 -> {
                        mover.cursorMemory.savedX = null
                        if (mover.annotatedText.text.length > 0) {
                            if (mover.isLeftToRight()) {
                                mover.moveToLineStart()
                            } else {
                                mover.moveToLineEnd()
                            }
                        }
                        mover.selectMovement()
                    }
                    42 -> {
                        mover.cursorMemory.savedX = null
                        if (mover.annotatedText.text.length > 0) {
                            if (mover.isLeftToRight()) {
                                mover.moveToLineEnd()
                            } else {
                                mover.moveToLineStart()
                            }
                        }
                        mover.selectMovement()
                    }
                    // Collapses the selection onto its packed end. For a selection with start 2
                    // and end 5, the low word yields 5 and the cursor lands at 5; unlike the left
                    // and right branches, this uses no min or max.
                    43 -> {
                        mover.cursorMemory.savedX = null
                        if (mover.annotatedText.text.length > 0) {
                            // the low 32 bits of the packed selection hold its end
                            val end = (mover.selection and 0xffffffffL).toInt()
                            mover.setSelection(end, end)
                        }
                    }
                    // Enter: a multi-line field commits a newline. A single-line field runs the
                    // IME action through the keyboard action runner and stores whether it was
                    // handled in the shared flag.
                    44 -> {
                        if (!handler.singleLine) {
                            handler.applyCommands(listOf(CommitTextCommand("\n", 1)))
                        } else {
                            val callbacks = handler.state.callbacks
                            handled.element = callbacks.owner.keyboardActionRunner.runAction(handler.imeAction)
                        }
                    }
                    // Tab: multi-line fields insert a tab character, while single-line fields set
                    // the flag to false, so the key is reported as not handled.
                    45 -> {
                        if (!handler.singleLine) {
                            handler.applyCommands(listOf(CommitTextCommand("\t", 1)))
                        } else {
                            handled.element = false
                        }
                    }
                    // Undo first snapshots the current value and selection, then needs at least
                    // two entries on the undo stack. The top entry moves onto the redo stack, its
                    // text length is subtracted from storedLength, and the entry below it becomes
                    // the restored value. For example, an undo stack C, B, A becomes B, A, the
                    // redo stack gains C, and onValueChange receives B. With a single entry
                    // nothing is restored.
                    46 -> {
                        val undoManager = handler.undoManager
                        if (undoManager != null) {
                            val selection = mover.selection
                            val text = mover.annotatedText
                            undoManager.snapshot(TextFieldValue.copy(mover.value, text, selection, 4))
                        }
                        val undo = handler.undoManager
                        if (undo != null) {
                            val top = undo.undoStack
                            val previous = if (top != null) top.next as StackNode? else null
                            val restored: TextFieldValue?
                            if (top != null && previous != null) {
                                undo.undoStack = previous
                                // storedLength is reduced by the popped entry's text length,
                                // mirroring the increase that redo applies when it pushes an entry
                                // back.
                                undo.storedLength -= (top.value as TextFieldValue).annotatedText.text.length
                                val entry = top.value as TextFieldValue
                                val redoStack = undo.redoStack
                                undo.redoStack = StackNode(13, redoStack, entry)
                                restored = previous.value as TextFieldValue
                            } else {
                                restored = null
                            }
                            if (restored != null) {
                                handler.onValueChange.invoke(restored)
                            }
                        }
                    }
                    // Redo pops the top of the redo stack, pushes it back onto the undo stack,
                    // adds its text length to storedLength and hands it to onValueChange. An empty
                    // redo stack does nothing. Continuing the undo example, redo moves C back and
                    // restores C.
                    47 -> {
                        val undo = handler.undoManager
                        if (undo != null) {
                            val top = undo.redoStack
                            val restored: TextFieldValue?
                            if (top != null) {
                                undo.redoStack = top.next as StackNode?
                                val entry = top.value as TextFieldValue
                                val undoStack = undo.undoStack
                                undo.undoStack = StackNode(13, undoStack, entry)
                                val stored = undo.storedLength
                                undo.storedLength = entry.annotatedText.text.length + stored
                                restored = top.value as TextFieldValue
                            } else {
                                restored = null
                            }
                            if (restored != null) {
                                handler.onValueChange.invoke(restored)
                            }
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }

            14 -> {
                // Lifecycle binding. The handler wraps the event flow, a fresh event reference and
                // the tertiary callback, and is passed to the lifecycle's a method. The returned
                // cleanup action receives the same owner, handler and reference.
                p1 as DisposableEffectScope
                val eventRef = Ref.ObjectRef<Any?>()
                val handler = LifecycleEventHandler(secondary as LifecycleEventFlow, eventRef, tertiary as Function1<Any?, Any?>, 0)
                val owner = primary as LifecycleOwner
                owner.lifecycle.a(handler)
                return CleanupAction(owner, handler, eventRef, 1)
            }

            15 -> {
                // Builds context menu entries from the state's items in index order. Plain items
                // become entries with an optional icon and an action tagged with the session.
                // Classification items become entries only when a Context is available. Separators
                // append a divider, and components of any other type are skipped.
                val builder = p1 as PayloadSigner
                val items = (primary as ContextMenuState).items()
                val size = items.size
                for (index in 0 until size) {
                    val component = items[index] as ContextMenuComponent
                    if (component is ContextMenuItem) {
                        val actionKey = ActionKey(component, 17)
                        // A zero iconResId produces no icon lambda, so the entry is added without
                        // an icon.
                        val icon = if (component.iconResId == 0) {
                            null
                        } else {
                            ComposeLambda(-1930700965, ComposeHelper(component, 7), true)
                        }
                        PayloadSigner.addItem(builder, actionKey, icon, TaggedAction(28, component, tertiary as ContextMenuSession), 6)
                    } else if (component is ClassificationItem) {
                        val context = secondary as Context?
                        if (context != null) {
                            val actionIndex = component.actionIndex
                            val classification = component.classification
                            // A negative actionIndex makes the entry from the classification
                            // itself, with its own icon when present; otherwise the action at that
                            // index is used. The first action, at index 0, always gets an icon,
                            // and later ones get one only when shouldShowIcon is true.
                            if (actionIndex < 0) {
                                val key = ActionKey(classification, 18)
                                val drawable = classification.icon
                                val iconLambda = if (drawable != null) {
                                    ComposeLambda(-1123224187, ComposeHelper(drawable, 8), true)
                                } else {
                                    null
                                }
                                PayloadSigner.addItem(builder, key, iconLambda, TaggedAction(29, context, classification), 6)
                            } else {
                                val action = classification.actions[actionIndex]
                                val isPrimary = actionIndex == 0
                                val actionKey = ActionKey(action, 19)
                                val icon = if (!isPrimary && !action.shouldShowIcon()) {
                                    null
                                } else {
                                    ComposeLambda(-1261173016, ComposeHelper(action, 9), true)
                                }
                                // Action entries use an ActionSink around the action, while the
                                // other entries use a TaggedAction.
                                PayloadSigner.addItem(builder, actionKey, icon, ActionSink(action, 8), 6)
                            }
                        }
                    } else if (component is ContextMenuSeparator) {
                        // Separators bypass addItem and go straight into the builder's entries
                        // list.
                        builder.entries.add(Dividers.divider)
                    }
                }
                return Unit
            }

            16 -> {
                val type = p1 as SpaceItemType
                // Kinds 16 to 19 forward the argument and the three captures to top-level
                // functions and return their results unchanged.
                return HomeContentScreenKt.f(primary as Function0<Unit>, secondary as Function0<Unit>, tertiary as Function0<Unit>, type)
            }

            17 -> {
                val scope = p1 as DisposableEffectScope
                return ConversationDestinationKt.b(
                    primary as LifecycleOwner,
                    secondary as ConversationViewModel,
                    tertiary as Context,
                    scope
                )
            }

            18 -> {
                val text = p1 as String
                return MultipleChoiceQuestionKt.a(primary as Answer, secondary as Function1<Any?, Unit>, tertiary as String, text)
            }

            19 -> {
                val text = p1 as String
                return TextAttributeCollectorKt.c(primary as AttributeData, secondary as MutableValue, tertiary as MutableValue, text)
            }

            20 -> {
                // Adds the listener to the state list when the effect starts, and returns a
                // cleanup action built from the owner, the listener and the list.
                p1 as DisposableEffectScope
                val listener = secondary as EventListener
                val listeners = primary as StateList
                listeners.add(listener)
                return CleanupAction(tertiary as ListenerOwner, listener, listeners, 2)
            }

            21 -> {
                p1 as Offset
                val manager = secondary as TextSelectionManager
                // Starts a cursor drag. The drag origin is the cursor offset derived from the
                // cursor rectangle and is stored in the primary LongRef, while the tertiary
                // LongRef is reset to 0.
                val startOffset = CursorPositions.cursorOffset(manager.currentTextValue().cursorRect())
                val dragStart = primary as Ref.LongRef
                dragStart.element = startOffset
                (tertiary as Ref.LongRef).element = 0L
                manager.isDragging.value = true
                val coordinates = manager.layoutCoordinates()
                // 9205357640488583168L is the packed unspecified offset
                val position = if (coordinates != null) coordinates.localToRoot(0L) else 9205357640488583168L
                manager.dragPosition.value = Offset(position)
                // startDrag is called last, after isDragging and dragPosition are set, and it uses
                // the stored origin.
                manager.startDrag(CursorKind.Cursor, dragStart.element)
                return Unit
            }

            22 -> {
                // Kinds 22, 23, 25, 26, 27 and 28 delegate to the private helpers above with the
                // same argument.
                return applySelectionUpdate(p1)
            }

            23 -> {
                return buildTextContextMenu(p1)
            }

            24 -> {
                val drawScope = p1 as TextDrawScope
                // Highlights the whole text: the range passed is 0 to the layout's text length, so
                // an empty text passes 0..0.
                val length = drawScope.layout.input.annotatedText.text.length
                val coordinates = secondary as NodeCoordinates
                (primary as SelectionHighlighter).drawHighlight(coordinates, tertiary as SelectionHighlightStyle, drawScope, 0, length)
                return Unit
            }

            25 -> {
                return checkAndMarkVisible(p1)
            }

            26 -> {
                return buildTextToolbarMenu(p1)
            }

            27 -> {
                return populateLazyRow(p1)
            }

            28 -> {
                return bindDisposableEffect(p1)
            }

            else -> {
                // Places a badge and its anchor: the tertiary placeable at the origin, and the
                // primary one offset relative to it. A primary width above the compact threshold
                // in pixels selects the wide offsets; otherwise both axes use the compact offset.
                val placement = p1 as PlacementScope
                val anchor = primary as Placeable
                val anchorWidth = anchor.width
                val threshold = Spacing.compactThreshold
                val density: Density = secondary as MeasureScope
                val isWide = anchorWidth > density.roundToPx(threshold)
                val offsetX = if (isWide) BadgeMetrics.wideOffsetX else BadgeMetrics.compactOffset
                val offsetY = if (isWide) BadgeMetrics.wideOffsetY else BadgeMetrics.compactOffset
                val badge = tertiary as Placeable
                PlacementScope.place(placement, badge, 0, 0)
                // x is the smaller of the badge width minus the horizontal offset and the end
                // alignment line minus the anchor width. With badge width 40, an offset of 4 px,
                // the end line at 50 and anchor width 12, x = min(36, 38) = 36. A
                // positive-infinity fallback converts to Int.MAX_VALUE, so the first term is kept.
                val x = min(
                    badge.width - density.roundToPx(offsetX),
                    placement.alignmentPosition(BadgeMetrics.endLine, Float.POSITIVE_INFINITY).toInt() - anchor.width
                )
                // y is the larger of the vertical offset minus the anchor height and the top
                // alignment line. With an offset of 2 px, anchor height 16 and the top line at
                // -10, y = max(-14, -10) = -10. A negative-infinity fallback converts to
                // Int.MIN_VALUE, so the first term is kept.
                val negativeHeight = -anchor.height
                PlacementScope.place(
                    placement,
                    anchor,
                    x,
                    max(
                        density.roundToPx(offsetY) + negativeHeight,
                        placement.alignmentPosition(BadgeMetrics.topLine, Float.NEGATIVE_INFINITY).toInt()
                    )
                )
                return Unit
            }
        }
    }
}
