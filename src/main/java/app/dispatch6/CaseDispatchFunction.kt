/*
 * Packs many small callbacks into one Function1: the integer case picks which body runs on the
 * argument, and the two captured values give that body its context. Callers build one instance per
 * use, choosing the case and the pair of values. invoke casts the argument and both values to the
 * types that case expects, so a wrong pairing fails with an exception only when the callback
 * fires. The bodies build list rows, update post threads, set navigation options, rebind lifecycle
 * observers, route permission results, fill selection menus, set up semantics and draw custom
 * content. Each body returns Unit or a value, such as an updated copy or a disposable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")
package app.dispatch6

import actions.ActionLambda
import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import callbacks.ResultCallback
import canvas.LayoutDrawScope
import canvas.*
import chains.Chains
import chat.ChatEvents
import chat.ChatItem
import chat.ChatMessage
import chat.ImageResponseKind
import chat.MediaPicked
import composition.KeyedContentLambda
import app.lightbox.LightboxMode as ContentState
import disposal.DisposeAction
import drawing.DrawOps
import effects.EffectDisposer
import effects.ValueHolder
import app.grok.media.Action
import app.grok.media.IdleState
import app.grok.media.ItemAnchor
import app.grok.media.LoadingState
import app.grok.media.MainMedia
import feed.ModeChange
import app.grok.media.ContentState as ModeState
import feed.PermissionRequest
import feed.PermissionResult
import feed.PostThread
import feed.ThreadReply
import feed.*
import focus.FocusStatus
import focus.FocusStatusImpl
import focus.invoke
import graphics.ColorValue
import graphics.LayerScope
import graphics.Origins
import graphics.OutlinePath
import graphics.SolidFill
import imagine.ImageGenRequest
import imagine.aspect
import io.intercom.android.sdk.survey.ui.models.Answer
import io.intercom.android.sdk.survey.ui.questiontype.choice.d_2
import io.intercom.android.sdk.survey.ui.questiontype.choice.f
import keys.IndexKeyLambda
import lazylist.ItemListScope
import lazylist.ItemListScopeImpl
import lazylist.*
import imagegen.ui.ActionEvent as ChildNode
import media.MediaFile
import menus.ChoiceClick
import menus.MenuItemType
import menus.MenuItems
import menuscope.MenuBuilder
import nav.Controller
import nav.Destination
import nav.DestinationGraph
import nav.Hierarchy
import nav.HostController
import nav.RouteOptionsBuilder
import nav.*
import navhost.EmptyDisposable
import navhost.HostEntry
import offsets.OffsetMath
import pending.PendingValue
import pending.ValueSink
import perms.PermissionLists
import pickers.ClockColors
import pickers.*
import pickers.ClockLayout
import pickers.ClockState
import pickers.ColorOwner
import pickers.DateRangeState
import pickers.DisplayRules
import pickers.LayerScaling
import pickers.ScrollingLayoutState
import pickers.ViewCallbackBinding
import posts.ChildPostId
import app.content.ModeBase
import app.content.ModeWithPayload
import posts.Post
import app.content.PostId
import resolving.ResolveUriLambda
import results.EmptyResult
import results.ResultCollector
import results.ResultSource
import results.ResultWrapper
import app.ui.ComposeLambda
import selection.SelectionAction
import selection.SelectionManager
import selection.SelectionRange
import selection.TextUpdateTask
import selection.*
import semantics.SemanticsActions
import semantics.SemanticsScope
import settings.ToggleStore
import sizes.SizeMath
import state.FloatValue
import state.MutableValue
import state.ObservedState
import state.SharedState
import tasks.Launcher
import tasks.StartMode
import tasks.TaskScope
import text.StyledText
import textfield.FieldController
import textfield.FieldState
import toggles.ToggleGroup
import toggles.ToggleItem
import tokens.ClockTokens
import units.OffsetParts
import voicesettings.VoiceOption
import app.effects.ScreenContentRenderer
import java.util.Locale
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin
import graphics.*

/**
 * Shared lambda body: [case] selects which body runs, [first] and [second] are its captured values.
 */
class CaseDispatchFunction(
    @JvmField val `case`: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Function1<Any?, Any?> {

    // Only the choice and the field state are kept; the other arguments are ignored.
    constructor(
        flag: Boolean,
        text: String?,
        detail: String?,
        label: String?,
        choice: d_2?,
        fieldState: FieldState?
    ) : this(22, choice, fieldState)

    // Runs the body for the stored case, and every cast inside assumes the caller paired the case
    // with matching values. Any case value not listed, including negative numbers or numbers above
    // 28, falls to the else branch, which expects a chat item.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        return when (`case`) {
            0 -> {
                // Adds one row per element of the captured list, so the row count tracks the list
                // size at the moment this runs. For example, a list of 3 elements gives 3 rows,
                // each drawn by the same content lambda that shares the captured state.
                val scope = p as ItemListScope
                val items = first as List<*>
                val size = items.size
                val itemState = second as SharedState
                val rowContent = ComposeLambda(4, items, itemState)
                scope.items(size, KeyedContentLambda(236747101, rowContent, true))
                Unit
            }

            1 -> {
                val result = p as ResultSource?
                val collector = first as ResultCollector

                // The collector is reset before the null check, so even a null result leaves it
                // with no bounds, a fresh empty map and a weight of 1.0 rather than values from an
                // earlier run.
                collector.start = null
                collector.end = null
                collector.entries = LinkedHashMap()
                collector.weight = 1.0

                if (result != null) {
                    val resolver = (second as ResultCallback).target as ResolveUriLambda
                    // The weight replaces the 1.0 default only when there is a result. The message
                    // is pointed at this collector before process runs, so whatever process writes
                    // through the message lands in the collector.
                    collector.weight = (resolver.weightOf.invoke(result) as Number).toDouble()
                    val message = resolver.message
                    message.Y = collector
                    resolver.process(result, message)
                    ResultWrapper(collector)
                } else EmptyResult
            }

            2 -> {
                val parent = p as PostThread
                val reply = first as ThreadReply
                val replies = parent.replies
                // Finds the position of the reply whose post id matches the captured id, turning
                // -1 into null so that "not found" drives the append branch below.
                val index = replies.indexOfFirst { it.postId == second as PostId? }.takeIf { it != -1 }

                // Replaces in place when the id is found and appends otherwise. With replies [A,
                // B] and B's id captured, the result is [A, reply]; with an unknown id it is [A,
                // B, reply]. The thread itself is never mutated, and a copy carries the new list.
                val updated = if (index != null) {
                    replies.toMutableList().also { it[index] = reply }
                } else {
                    replies + reply
                }

                parent.copy(replies = updated)
            }

            3 -> {
                val parent = p as PostThread
                val childPostId = first as ChildPostId
                val transform = second as Function1<ThreadReply, ThreadReply>

                // Every reply whose post id equals the child id goes through the transform, and
                // the others pass through unchanged. Order and count stay the same, so a thread
                // with no matching reply comes back with equal contents.
                val updated = parent.replies.map { reply ->
                    if (reply.postId == childPostId) {
                        transform.invoke(reply)
                    } else {
                        reply
                    }
                }

                parent.copy(replies = updated)
            }

            4 -> {
                val body = p as String
                // Hands the string argument to a top-level helper, together with the captured
                // answer and callback, and returns whatever that helper returns.
                f(
                    first as Answer,
                    second as Function1<Any?, Any?>,
                    body
                )
            }

            5 -> {
                val action = p as Action
                val page = second as MainMedia
                val media = page.media
                val source = ContentState.Lightbox
                // The anchor is only passed along when the page's mode state is an ItemAnchor. Any
                // other state becomes null through the safe cast, so the node is still built and
                // sent to the captured callback.
                val anchor = page.modeState() as? ItemAnchor

                val node = ChildNode(action, media, source, anchor)
                (first as Function1<Any?, Any?>).invoke(node)
                Unit
            }

            6 -> {
                val builder = p as RouteOptionsBuilder
                val options = builder.options
                // Both animations are zeroed on every navigation through this builder, whether or
                // not the pop-up options below are set.
                options.enterAnimation = 0
                options.exitAnimation = 0
                val destination = first as Destination
                if (destination is DestinationGraph) {
                    val controller = second as Controller
                    // Pop up to the start destination unless the current destination already sits in this graph.
                    if (Hierarchy.of(destination).none { it == controller.core.currentDestination()?.parent }) {
                        val graph = controller.core.graph()
                        // When the target is a graph outside the current one, the back stack is
                        // popped to the last destination in the chain built from the controller's
                        // graph. That destination itself is kept because popUpToInclusive is
                        // false, and singleTop avoids stacking a second copy of the target.
                        builder.popUpToId = (Chains.from(
                            io.intercom.android.sdk.survey.ui.components.a(17),
                            graph
                        ).last() as Destination).header.id
                        builder.popUpToInclusive = false
                        builder.popUpToInclusive = false
                        builder.singleTop = true
                    }
                }
                Unit
            }

            7 -> {
                val state = p as FocusStatus
                // The captured media is forwarded only while the focus state reports focus. Losing
                // focus sends null to the same callback, so the receiver sees both gaining and
                // losing focus.
                val focusedMedia = if ((state as FocusStatusImpl).hasFocus()) second as MediaFile? else null
                (first as Function1<Any?, Any?>).invoke(focusedMedia)
                Unit
            }

            8 -> {
                val action = p as Action
                val post = first as Post?
                if (post != null) {
                    (second as Function2<Any?, Any?, Any?>).invoke(post, action)
                }
                Unit
            }

            9 -> {
                // A true argument sends the captured thread's lead post, and false sends null.
                val lead = if (p as Boolean) (second as PostThread).lead else null
                (first as Function1<Any?, Any?>).invoke(lead)
                Unit
            }

            10 -> {
                // Returns a disposer built from the observed state and host entry rather than
                // Unit, so the caller gets something to run on disposal.
                EffectDisposer(4, first as ObservedState, second as HostEntry)
            }

            11 -> {
                val controller = first as HostController
                val newOwner = second as LifecycleOwner
                val core = controller.core
                // Rebinding happens only when the owner actually changes. The observer is removed
                // from the old owner, if there is one, before being added to the new one, so it is
                // never registered on both. The returned disposable does nothing.
                if (newOwner != core.lifecycleOwner) {
                    val oldOwner = core.lifecycleOwner
                    val observer = core.lifecycleObserver
                    oldOwner?.lifecycle?.removeObserver(observer)
                    core.lifecycleOwner = newOwner
                    newOwner.lifecycle.addObserver(observer)
                }
                EmptyDisposable()
            }

            12 -> {
                val resultMap = p as Map<*, *>
                val request = first as PermissionRequest?
                if (request != null) {
                    val required = PermissionLists.toArrayList(request.permissions)
                    val resultMapKeys = resultMap.map { it.key as String }
                    // The callback fires only when the result map covers every required
                    // permission. allGranted checks every entry in the map, including any extra
                    // keys. An empty required list always passes, and an empty map then counts as
                    // all granted.
                    if (resultMapKeys.containsAll(required)) {
                        val allGranted = resultMap.all { it.value as Boolean }
                        (second as Function1<Any?, Any?>).invoke(PermissionResult(allGranted, request))
                    }
                }
                Unit
            }

            13 -> {
                val mode = p as ModeBase
                val payloadMode = mode as? ModeWithPayload
                // Loading and anchored states count as busy; idle or null counts as not busy. A
                // mode without a payload is sent as null inside the ModeChange.
                val busy = when (second as ModeState?) {
                    is LoadingState, is ItemAnchor -> true
                    is IdleState, null -> false
                }
                (first as Function1<Any?, Any?>).invoke(ModeChange(payloadMode, busy, null))
                Unit
            }

            14 -> {
                val scope = p as ItemListScope
                // Lists every VoiceOption entry in declaration order, keyed through
                // IndexKeyLambda, with the captured selection and click callback passed to the
                // renderer that draws each row.
                val voices = VoiceOption.entries
                val size = voices.size
                val keys = IndexKeyLambda(voices, 8)
                val selected = first as VoiceOption
                val onSelect = second as Function1<Any?, Any?>
                val content = ScreenContentRenderer(voices, selected, onSelect)
                (scope as ItemListScopeImpl).addItems(
                    size,
                    null,
                    keys,
                    KeyedContentLambda(802480018, content, true)
                )
                Unit
            }

            15 -> {
                val checked = p as Boolean
                val group = first as ToggleGroup?
                group?.setChecked(second as ToggleItem, checked)
                Unit
            }

            16 -> {
                val text = p as StyledText
                // Starts the text update in the captured scope in undispatched mode, so each new
                // text value launches its own task against the field controller.
                Launcher.launch(
                    first as TaskScope,
                    null,
                    StartMode.UNDISPATCHED,
                    TextUpdateTask(second as FieldController, text, null),
                    1
                )
                Unit
            }

            17 -> {
                val range = p as SelectionRange
                (first as SelectionManager).updateSelection(range)
                (second as Function1<Any?, Any?>).invoke(range)
                Unit
            }

            18 -> {
                val menu = p as MenuBuilder
                menu.addDivider()

                val manager = first as SelectionManager
                val canCopy = manager.canCopy()
                // Copy is added enabled or disabled according to canCopy, and it is never removed,
                // so the menu keeps a stable layout.
                val copyAction = SelectionAction(manager, 5)
                val context = second as Context
                MenuItems.add(
                    menu,
                    context.resources,
                    MenuItemType.Copy,
                    canCopy,
                    io.intercom.android.sdk.m5.conversation.utils.audio.a(copyAction, null, 1)
                )

                val layout = manager.layoutHandle()
                val registry = manager.registry
                val selectables = registry.sorted(layout)
                // Everything counts as selected when each non-empty selectable is selected over its whole text.
                var everythingSelected = true
                // Selectables with empty text are skipped, so with no selectables, or only empty
                // ones, everything counts as selected and Select All is disabled. For a text of
                // length 5, a range from offset 0 to 5 or from 5 to 0 gives 5 and keeps the flag
                // true; 0 to 3 clears it.
                for (selectable in selectables) {
                    val text = selectable.text()
                    if (text.text.length != 0) {
                        val range = registry.subselections().lookup(selectable.selectableId) as SelectionRange?
                        if (range == null || abs(range.start.offset - range.end.offset) != text.text.length) {
                            everythingSelected = false
                            break
                        }
                    }
                }
                // Select All gets two actions on the same manager: one to perform it and one
                // passed in the slot that Copy leaves null.
                val afterSelectAll = SelectionAction(manager, 6)
                val selectAllAction = SelectionAction(manager, 7)
                MenuItems.add(
                    menu,
                    context.resources,
                    MenuItemType.SelectAll,
                    !everythingSelected,
                    io.intercom.android.sdk.m5.conversation.utils.audio.a(selectAllAction, afterSelectAll, 1)
                )

                // Dividers go before and after the two items, so they form their own group in the
                // menu.
                menu.addDivider()
                Unit
            }

            19 -> {
                val enabled = p as Boolean
                (first as ToggleStore).setEnabled(enabled)
                (second as Function1<Any?, Any?>).invoke(enabled)
                Unit
            }

            20 -> {
                val media = p as MediaFile
                (second as MutableValue).value = null
                (first as ChatEvents).emit(MediaPicked(media))
                Unit
            }

            21 -> {
                val row = p as List<*>
                // Expects a five-element row: nullable start and end, the first and last year of
                // an inclusive year range, and a display mode. For example, 1900 and 2100 in slots
                // 2 and 3 give the range 1900..2100. A shorter row throws.
                val start = row[0] as Long?
                val end = row[1] as Long?
                val years = IntRange(row[2] as Int, row[3] as Int)
                val displayMode = row[4] as Int
                DateRangeState(start, end, years, displayMode, first as DisplayRules, second as Locale)
            }

            22 -> {
                val semantics = p as SemanticsScope
                // Sets a role and a click action that ties the captured choice to the field state.
                // This is the case the secondary constructor selects.
                SemanticsActions.setRole(semantics, 6)
                SemanticsActions.onClick(semantics, ChoiceClick(first as d_2, second as FieldState))
                Unit
            }

            23 -> {
                // The binding of view to callback is created right away. The returned dispose
                // action is what the caller keeps for cleanup.
                val binding = ViewCallbackBinding(first as View, second as Function0<Any?>)
                DisposeAction(binding, 10)
            }

            24 -> {
                val scope = p as LayoutDrawScope
                // Content is drawn first, so the outline path in the owner's current color sits on
                // top. The color state must be present or the non-null assertion throws.
                scope.drawContent()
                val colorState = (second as ColorOwner).colorState!!
                val color = (colorState.read() as ColorValue).packed
                DrawOps.drawPath(scope, first as OutlinePath, SolidFill(color), 0.0f, null, 60)
                Unit
            }

            25 -> {
                val layer = p as LayerScope
                val offset = ((first as ScrollingLayoutState).metrics.offset as FloatValue).floatValue()
                // Height is kept in the low 32 bits of the packed size.
                val height = Float.fromBits((layer.size and 0xffffffffL).toInt())
                // The scale and origin are changed only when both numbers are real and the height
                // is nonzero, which keeps the division below safe. For example, offset 20 and
                // height 100 give a vertical origin of 1.2, below the layer's bottom edge.
                if (!offset.isNaN() && !height.isNaN() && height != 0.0f) {
                    val scale = ((second as ValueHolder).read() as Number).toFloat()
                    layer.setScaleX(LayerScaling.scaleX(layer, scale))
                    layer.setScaleY(LayerScaling.scaleY(layer, scale))
                    layer.setTransformOrigin(Origins.of(0.5f, (offset + height) / height))
                }
                Unit
            }

            26 -> {
                val semantics = p as SemanticsScope
                SemanticsActions.setWeight(semantics, 1.0f)
                SemanticsActions.describe(first as String, semantics)
                // Besides weight and description, the click action wraps the captured no-argument
                // callback.
                SemanticsActions.onClick(semantics, ActionLambda(28, second as Function0<Any?>))
                Unit
            }

            27 -> {
                val scope = p as LayoutDrawScope
                val clock = first as ClockState
                val centerX = scope.dpToPx(OffsetParts.x(ClockLayout.selectorCenter(clock)))
                val centerY = scope.dpToPx(OffsetParts.y(ClockLayout.selectorCenter(clock)))
                // Two floats packed into one long: x in the high bits, y in the low bits.
                val center = (centerX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xffffffffL)
                // The selector radius scales with the clock's current radius against the base
                // radius. A 48 px selector gives 24; with the current radius at half the base it
                // becomes 12.
                val halfSelector = scope.dpToPx(ClockTokens.selectorSize) / 2.0f
                val currentRadius = clock.currentRadius()
                val surface = scope.drawSurface
                val selectorRadius = halfSelector * surface.toPx(currentRadius) / surface.toPx(ClockTokens.baseRadius)
                val colors = second as ClockColors
                val selectorColor = colors.selectorColor
                // The draw order matters here: a base-color circle is drawn under the content,
                // then the selector circle over it, the hand line, the center dot, and finally an
                // overlay circle.
                DrawOps.drawCircle(scope, ColorValue.BASE, selectorRadius, center, 0.0f, 0, 56)
                scope.drawContent()
                DrawOps.drawCircle(scope, selectorColor, selectorRadius, center, 0.0f, 11, 56)
                val lineWidth = scope.dpToPx(ClockTokens.trackWidth)
                // The hand end lies at the selector radius from the selector center along the
                // current angle, in radians. An angle of 0 gives dx equal to the radius and dy of
                // 0, so the end sits directly to the right of the center.
                val dx = cos((clock.angle.read() as Number).toFloat().toDouble()).toFloat() * selectorRadius
                val dy = sin((clock.angle.read() as Number).toFloat().toDouble()).toFloat() * selectorRadius
                val lineEnd = OffsetMath.plus(
                    center,
                    (dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL)
                )
                // The hand runs from the middle of the drawing surface to that end point, with the
                // track width from the tokens.
                DrawOps.drawLine(scope, selectorColor, SizeMath.center(surface.size()), lineEnd, lineWidth, 0, 3, 240)
                DrawOps.drawCircle(
                    scope,
                    selectorColor,
                    scope.dpToPx(ClockTokens.centerSize) / 2,
                    SizeMath.center(surface.size()),
                    0.0f,
                    0,
                    120
                )
                DrawOps.drawCircle(scope, colors.overlayColor, selectorRadius, center, 0.0f, 4, 56)
                Unit
            }

            28 -> {
                // Reads the pending value and hands it straight to the sink's release.
                val value = (second as PendingValue).value
                (first as ValueSink).release(value)
                Unit
            }

            else -> {
                val item = p as ChatItem
                val request = first as ImageGenRequest
                val imageCount = request.imageCount
                // The image list is copied, so later changes to the captured ArrayList do not
                // reach the message. The returned item keeps all its other fields and gets an
                // image-response message carrying the request's image count, its aspect ratio and
                // those images.
                val images = (second as ArrayList<*>).toList()
                val aspectRatio = request.aspect.ratio()
                item.copy(
                    message = ChatMessage(
                        text = "",
                        kind = ImageResponseKind.IMAGE_RESPONSE,
                        imageCount = imageCount,
                        aspectRatio = aspectRatio,
                        images = images
                    )
                )
            }
        }
    }
}
