/*
 * Implements one Function1 whose invoke branches on the integer selector, so a single class
 * carries nineteen unrelated bodies: selectors 0 to 17 plus an else branch for any other value.
 * Each body casts the argument and the four captured values to the types it expects, so each
 * selector must be paired with captures of matching types or the casts throw ClassCastException
 * when invoked. The branches format a chart marker label, drive per-frame animation and delta
 * consumption, sum measured child sizes, and build lazy list, grid and history content. Others
 * forward to Intercom SDK helpers or derive new chat and CaldaZa states from the previous state
 * passed in. Some branches return Unit, while others return a label, a new state or the forwarded
 * call's result.
 */
package app.dispatch

import I3.y0_2

import O3.B0_2
import O3.J0_2
import O3.K0_2
import O3.U0
import O3.w0_2

import W3.c0_2
import W3.t0_2

import android.content.Context
import android.os.Bundle

import app.gesture.Z_2
import app.gesture.r0_2
import app.gesture.u0_2

import chat.ChatMessage
import chat.ChatSession
import chat.ConversationState
import chat.MessageType
import chat.ResponseSteps

import gallery.GalleryState

import gridui.GridHeaderLambda
import gridui.GridItemLambda

import grok_api.AddResponseResponse
import grok_api.Response

import history.HistoryHeader
import history.HistoryLoaded
import history.HistoryState

import historyui.HeaderItems

import io.intercom.android.sdk.m5.conversation.ui.components.composer.CameraInputButtonKt
import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterScreenKt
import io.intercom.android.sdk.survey.QuestionState
import io.intercom.android.sdk.survey.ui.components.QuestionComponentKt
import io.intercom.android.sdk.survey.ui.questiontype.choice.SingleChoiceQuestionKt
import io.intercom.android.sdk.ui.component.MediaPickerButtonCTAStyle
import io.intercom.android.sdk.ui.component.MediaPickerButtonKt

import java.text.NumberFormat
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

import keys.KeyLambda

import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlin.time.toKotlinInstant

import lists.ItemContentLambda
import lists.ItemTypeLambda

import media.MediaItemsState

import n4.V_2

import responsemapping.ResponseMapper

import stepmapping.StepsMapper

import stream.StreamedResponse

import types.ContentTypeLambda

import caldaza.CaldaZaOption
import caldaza.CaldaZaRequest
import caldaza.CaldaZaResult
import caldaza.CaldaZaState

import z4.i0_2
import z4.t1_2
import z4.*

// Bodies of several merged lambdas; `selector` picks which one runs.
@OptIn(ExperimentalTime::class)
class LambdaDispatcher(
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val captured4: Any?,
    val selector: Int,
) : Function1<Any?, Any?> {

    // The Int argument is not stored.
    constructor(
        sizes: ArrayList<Int>?,
        index: Ref.IntRef,
        items: List<Any?>,
        unused: Int,
        layout: V3.s_2,
    ) : this(sizes, index, items, layout, 6)

    // p1 means something different in each branch; no state is shared between branches beyond the
    // captured fields, so the selector fixes both the meaning of p1 and of captured1 to captured4.
    override fun invoke(p1: Any?): Any? {
        when (selector) {
            0 -> {
                // Marker label: the formatted value, followed by the point's date when one is found.
                val point = p1 as sd.d_2
                val entry = point.a
                // The entry's x value is rounded to pick a date slot, so 2.6 becomes index 3.
                val dateIndex = entry.a.roundToInt()
                val dates = captured1 as ArrayList<*>
                val lastIndex = dates.size - 1
                // The index is clamped into 0..lastIndex, so with 5 dates an index of 7 becomes 4
                // and -1 becomes 0; an empty list gives lastIndex -1, which collapses the range to
                // 0..0.
                val dateMillis = Xf.g_2.B1(
                    dateIndex.coerceIn(0, if (lastIndex < 0) 0 else lastIndex),
                    dates,
                ) as Long?
                var text: String = (captured2 as NumberFormat).format(entry.b)
                val dateLabel: String?
                if (dateMillis != null) {
                    val zoned = Instant.ofEpochMilli(dateMillis).atZone(captured4 as ZoneId)
                    dateLabel = (captured3 as DateTimeFormatter).format(zoned)
                } else {
                    dateLabel = null
                }
                // With a date the label reads like "12.5 • " followed by the formatted date;
                // without one it is the formatted value alone.
                if (dateLabel != null) {
                    text = "$text \u2022 $dateLabel"
                }
                return text
            }
            // Registers one lazy item per element of captured1, each with a key lambda, a
            // content-type lambda and a content lambda that also gets the label and two optional
            // callbacks.
            1 -> {
                val receiverScope = p1 as U3.z_2
                val selectorLambda = SelectorLambda(12)
                val items = captured1 as List<Any?>
                val size = items.size
                val key = IndexedLambda(1, selectorLambda, items)
                val contentType = ItemTypeLambda(0, items)
                val onFirst = captured3 as Function1<Any?, Any?>?
                val onSecond = captured4 as Function1<Any?, Any?>?
                val label = captured2 as String?
                val content = ItemContentLambda(items, label, onFirst, onSecond, 1)
                val composable = H4.k_2(802480018, content, true)
                (receiverScope as U3.j).s(size, key, contentType, composable)
                return Unit
            }
            // The header cell is emitted first because s runs before t, and one cell per gallery
            // item follows it.
            2 -> {
                val lazy = p1 as V3.k_2
                val selectorLambda = SelectorLambda(24)
                val onHeader = captured2 as Function1<Any?, Any?>?
                val header = GridHeaderLambda(onHeader, 0)
                V3.k_2.s(lazy, null, selectorLambda, null, H4.k_2(-1409977753, header, true), 5)
                // items() is read on every invocation, so the grid reflects the gallery state at
                // the time this lambda runs.
                val items = (captured1 as GalleryState).items()
                val keyLambda = KeyLambda(2)
                val size = items.size
                val key = IndexedLambda(5, keyLambda, items)
                val contentType = ContentTypeLambda(1, items)
                val onItem = captured3 as Function1<Any?, Any?>?
                val state = captured4 as i0_2?
                val content = GridItemLambda(items, onItem, state, 0)
                lazy.t(size, key, null, contentType, H4.k_2(-1942245546, content, true))
                return Unit
            }
            3 -> {
                // p1 is the frame time in nanoseconds.
                val frameTimeNanos = p1 as Long
                val state = (captured1 as i0_2).value as t1_2?
                val playTimeNanos = if (state != null) (state.value as Number).toLong() else frameTimeNanos
                val transition = captured2 as I3.P
                val startTime = transition.c
                val animations = transition.a
                val durationScale = captured3 as Ref.FloatRef
                val frameScope = captured4 as lh.G_2
                // The clock restarts on the first frame, while the start is still Long.MIN_VALUE,
                // or when the scale read from the coroutine context differs from the cached one;
                // every animation is flagged so it re-bases its own start on the next pass.
                if (startTime == Long.MIN_VALUE || durationScale.element != y0_2.h(frameScope.coroutineContext)) {
                    transition.c = frameTimeNanos
                    val items = animations.x
                    val count = animations.Z
                    for (index in 0 until count) {
                        (items[index] as I3.M_2).H0 = true
                    }
                    durationScale.element = y0_2.h(frameScope.coroutineContext)
                }
                val scale = durationScale.element
                // A zero scale snaps every animation straight to its target value and skips the
                // division below.
                if (scale == 0.0f) {
                    val items = animations.x
                    val count = animations.Z
                    for (index in 0 until count) {
                        val animation = items[index] as I3.M_2
                        val targetValue = animation.F0.c
                        animation.E0.value = targetValue
                        animation.H0 = true
                    }
                } else {
                    // Elapsed time is divided by the scale, so 200_000_000 ns elapsed at scale 2.0
                    // becomes 100_000_000 ns and a larger scale slows the animations.
                    val scaledPlayTime = ((playTimeNanos - transition.c) / scale).toLong()
                    val items = animations.x
                    val count = animations.Z
                    var finished = true
                    for (index in 0 until count) {
                        val animation = items[index] as I3.M_2
                        // Only animations whose G0 is still false are advanced; G0 is recomputed
                        // from F0.e after each step.
                        if (!animation.G0) {
                            animation.J0.b.value = false
                            // A flagged animation takes the current scaled time as its own start,
                            // so its animTime begins at 0.
                            if (animation.H0) {
                                animation.H0 = false
                                animation.I0 = scaledPlayTime
                            }
                            val animTime = scaledPlayTime - animation.I0
                            val value = animation.F0.f(animTime)
                            animation.E0.value = value
                            animation.G0 = animation.F0.e(animTime)
                        }
                        if (!animation.G0) {
                            finished = false
                        }
                    }
                    // d is true while any animation still has G0 false, and false once all have it
                    // set.
                    transition.d.value = !finished
                }
                return Unit
            }
            4 -> {
                val anim = p1 as I3.m_2
                val value = (anim.e.value as Number).toFloat()
                val lastValue = captured1 as Ref.FloatRef
                // The change since the last frame, for example 30 after 20 gives 10, is offered to
                // the captured U0, which returns the part it consumed.
                val frameDelta = value - lastValue.element
                val consumed = (captured2 as U0).a(frameDelta)
                // The stored value moves to this frame even when part of the delta went
                // unconsumed, so the next delta starts from here.
                lastValue.element = (anim.e.value as Number).toFloat()
                val targetValue = (anim.a.b.invoke(anim.f) as Number).toFloat()
                (captured3 as Ref.FloatRef).element = targetValue
                // An unconsumed gap above half a unit calls anim.a(); offering 10 and consuming
                // 9.2 leaves 0.8, which triggers it.
                if (Math.abs(frameDelta - consumed) > 0.5f) {
                    anim.a()
                }
                (captured4 as O3.k_2).javaClass
                return Unit
            }
            5 -> {
                val anim = p1 as I3.m_2
                val value = (anim.e.value as Number).toFloat()
                val lastValue = captured1 as Ref.FloatRef
                val frameDelta = value - lastValue.element
                // When w0_2.a rejects the delta, it goes to c with the scope. If w0_2.a also
                // rejects the remainder, meaning the delta minus c's result, anim.a() runs and the
                // branch returns before the stored value changes.
                if (!w0_2.a(frameDelta)) {
                    val scope = captured3 as O3.t1_2
                    if (!w0_2.a(frameDelta - (captured2 as J0_2).c(scope, frameDelta))) {
                        anim.a()
                        return Unit
                    }
                    // The full delta is added here, not only the part c consumed.
                    lastValue.element += frameDelta
                }
                val predicate = captured4 as B0_2
                // The predicate sees the accumulated value after every frame, including frames
                // where w0_2.a accepted the delta and nothing was added.
                if (predicate.invoke(lastValue.element) as Boolean) {
                    anim.a()
                }
                return Unit
            }
            6 -> {
                // This branch is reached through the secondary constructor, where captured1 is the
                // sizes list, captured2 the index, captured3 the items and captured4 the layout.
                val measured = p1 as c0_2 as t0_2
                val count = measured.e()
                var sum = 0
                for (index in 0 until count) {
                    val packed = measured.f(index)
                    // Each child size is packed in one Long: the low 32 bits are read for a
                    // vertical layout and the high 32 bits otherwise, so 0x0000_0064_0000_0032
                    // gives 50 vertically and 100 horizontally.
                    val childSize = if ((captured4 as V3.s_2).r == K0_2.Vertical) { packed and 0xFFFFFFFFL } else { packed shr 32 }
                    sum += childSize.toInt()
                }
                val sizes = captured1 as ArrayList<Int>?
                if (sizes != null) {
                    sizes.add(sum)
                }
                val resultIndex = captured2 as Ref.IntRef
                // The index advances by one per call but stops at the items' size, so it never
                // exceeds that count.
                if (resultIndex.element != (captured3 as List<*>).size) {
                    resultIndex.element++
                }
                return Unit
            }
            7 -> {
                p1 as z4.M_2
                val frame = captured1 as u0_2
                // Registration happens only when frame.b() is true; a fresh Z_2 is returned in
                // either case.
                if (frame.b()) {
                    // The ref is created empty and handed to the block before the handle exists,
                    // then filled once the handle is built.
                    val job = Ref.ObjectRef<Any?>()
                    val block = A8.h_2(frame.d, frame.v, job, 12)
                    val capture = captured2 as D5.B_2
                    val registry = capture.a
                    registry.c(captured3 as D5.A_2, captured4 as D5.n_2, block, frame.w)
                    val handle = D5.H_2(capture, registry)
                    // The same handle is stored in three places: the capture's b, the job ref and
                    // frame.e.
                    capture.b.set(handle)
                    job.element = handle
                    frame.e = handle
                }
                return Z_2()
            }
            8 -> {
                val input = p1 as I2.a
                val launcher = captured3 as String
                // The captures and the argument pass straight to the camera input helper and its
                // result is returned; branches 9 to 12 follow the same pattern with other SDK
                // helpers.
                return CameraInputButtonKt.g(
                    captured1 as Function1<Any?, Any?>,
                    captured2 as Context,
                    launcher,
                    captured4 as i0_2,
                    input,
                )
            }
            9 -> {
                val builder = p1 as l7.y
                val items = captured2 as List<Any?>
                val controller = captured3 as l7.A_2
                return HelpCenterScreenKt.c(
                    captured1 as HelpCenterViewModel,
                    items,
                    controller,
                    captured4 as Context,
                    builder,
                )
            }
            10 -> {
                val composer = p1 as r0_2
                return QuestionComponentKt.c(
                    captured1 as QuestionState,
                    captured2 as Function1<Any?, Any?>,
                    captured3 as o5.U0,
                    captured4 as S4.n_2,
                    composer,
                )
            }
            11 -> {
                val str = p1 as String
                return SingleChoiceQuestionKt.b(
                    captured1 as S4.n_2,
                    captured2 as i0_2,
                    captured3 as Function1<Any?, Any?>,
                    captured4 as String,
                    str,
                )
            }
            12 -> {
                val uris = p1 as List<Any?>
                return MediaPickerButtonKt.a(
                    captured1 as lh.G_2,
                    captured2 as Function1<Any?, Any?>,
                    captured3 as G2.p_2,
                    captured4 as MediaPickerButtonCTAStyle,
                    uris,
                )
            }
            13 -> {
                // Puts a new request first and keeps only the finished results behind it.
                val prevState = p1 as CaldaZaState
                val caldaZaType = (captured4 as CaldaZaOption).type()
                // The float is fixed at 0 and the remaining optional fields at null; only the
                // three strings and the type come from the captures.
                val request = CaldaZaRequest(
                    captured1 as String?,
                    captured2 as String,
                    captured3 as String?,
                    0.0f,
                    null,
                    null,
                    caldaZaType,
                    null,
                )
                val results = ArrayList<Any?>()
                // Anything that is not a CaldaZaResult is dropped here.
                for (item in prevState.items as Iterable<*>) {
                    if (item is CaldaZaResult) {
                        results.add(item)
                    }
                }
                // Previous items [old request, result B, result C] become [new request, B, C], so
                // any earlier request is replaced rather than kept.
                val components = buildList {
                    add(request)
                    addAll(results)
                }
                // The details carry over unchanged from the previous state.
                return CaldaZaState.of(components, prevState.details)
            }
            14 -> {
                val dialog = p1 as f4.g_2
                (captured1 as Function0<*>).invoke()
                val shouldClose = captured2 as Function0<*>?
                val close = if (shouldClose != null) shouldClose.invoke() as Boolean else true
                if (close) {
                    dialog.close()
                }
                (captured3 as n4.L_2).w(captured4 as V_2)
                return Unit
            }
            15 -> {
                val entry = p1 as l7.i_2
                (captured1 as Ref.BooleanRef).element = true
                val navigator = captured2 as o7.e_2
                // The entry received as the argument is passed on together with an empty list.
                navigator.a(captured3 as l7.w_2, captured4 as Bundle?, entry, emptyList<Any?>())
                return Unit
            }
            16 -> {
                val conversation = p1 as ConversationState
                val response = captured2 as Response
                val streamed = captured3 as StreamedResponse
                val last = conversation.lastMessage
                val addResponse = captured1 as AddResponseResponse
                val message: ChatMessage
                // With a previous message, that message is copied with the response's text, trace,
                // steps, extras and streamed lists. Otherwise a new message is built, which also
                // takes the mode and scale from the session settings and the thinking start time.
                if (last != null) {
                    // A soft stop switches the id to the response id; otherwise the existing
                    // message keeps its id.
                    val id = if (addResponse.is_soft_stop) response.response_id else last.id
                    // A missing parent id becomes an empty string.
                    val parentId = response.parent_response_id ?: ""
                    val text = response.message
                    val thinkingTrace = response.thinking_trace
                    val partial = response.partial
                    val steps = StepsMapper.fromResponseSteps(response.steps)
                    val extras = ResponseMapper.extras(response)
                    val thinkingEnd = response.thinking_end_time?.toKotlinInstant()
                    message = ChatMessage.copyWithDefaults(
                        last, id, text, thinkingTrace, null, thinkingEnd, false, MessageType.TEXT_RESPONSE,
                        streamed.primaryList, streamed.secondaryList, parentId, 0, null, null, steps, extras,
                        streamed.metadata, partial, 2226728,
                    )
                } else {
                    // With no previous message and no soft stop, the fixed local id is used.
                    val id = if (addResponse.is_soft_stop) response.response_id else "local_default_agent_message_id"
                    val text = response.message
                    val thinkingTrace = response.thinking_trace
                    val parentId = response.parent_response_id ?: ""
                    val settings = (captured4 as ChatSession).settings
                    val modeId = settings.modeId
                    val scale = settings.scale.a()
                    val steps = StepsMapper.fromResponseSteps(response.steps)
                    val extras = ResponseMapper.extras(response)
                    val thinkingStart = response.thinking_start_time?.toKotlinInstant()
                    val thinkingEnd = response.thinking_end_time?.toKotlinInstant()
                    val partial = response.partial
                    message = ChatMessage(
                        id, text, thinkingTrace, thinkingStart, thinkingEnd, false, MessageType.TEXT_RESPONSE,
                        streamed.primaryList, streamed.secondaryList, null, parentId, modeId, scale, null, 0, steps,
                        extras, streamed.metadata, partial, null, 2220576,
                    )
                }
                // Branch 17 returns through the same call, so both branches produce a
                // ConversationState from identical arguments apart from the message.
                return ConversationState.copyWithDefaults(conversation, null, message, null, null, null, 35)
            }
            17 -> {
                val conversation = p1 as ConversationState
                val addResponse = captured1 as AddResponseResponse
                // The id comes from the add-response on a soft stop and is otherwise the local
                // placeholder, whether or not a message already exists.
                val id = if (addResponse.is_soft_stop) addResponse.response_id else "local_default_agent_message_id"
                val streamed = captured2 as StreamedResponse
                // Steps here come from the streamed raw steps rather than from a Response.
                val steps = StepsMapper.fromResponseSteps(streamed.rawSteps)
                val existing = captured3 as ChatMessage?
                val message: ChatMessage
                if (existing != null) {
                    val updatedSteps: ResponseSteps?
                    if (steps != null) {
                        val previous = existing.steps
                        // An existing message keeps its steps' start time and in-progress flag;
                        // when it had no steps, the start becomes now and in-progress is false.
                        val startTime = previous?.startTime ?: Clock.System.now()
                        updatedSteps = ResponseSteps.copyWithDefaults(steps, startTime, previous?.inProgress ?: false, 31)
                    } else {
                        updatedSteps = null
                    }
                    // The copy passes null for the text and trace and false for partial.
                    message = ChatMessage.copyWithDefaults(
                        existing, id, null, null, null, null, false, MessageType.TEXT_RESPONSE,
                        streamed.primaryList, streamed.secondaryList, null, 0, null, null, updatedSteps, null,
                        streamed.metadata, false, 3538494,
                    )
                } else {
                    val settings = (captured4 as ChatSession).settings
                    val modeId = settings.modeId
                    val scale = settings.scale.a()
                    val newSteps: ResponseSteps?
                    if (steps != null) {
                        // A new message starts its steps now with in-progress true, and its text
                        // is the empty string.
                        newSteps = ResponseSteps.copyWithDefaults(steps, Clock.System.now(), true, 31)
                    } else {
                        newSteps = null
                    }
                    message = ChatMessage(
                        id, "", null, null, null, false, MessageType.TEXT_RESPONSE, streamed.primaryList,
                        streamed.secondaryList, null, null, modeId, scale, null, 0, newSteps, null,
                        streamed.metadata, false, null, 3532348,
                    )
                }
                return ConversationState.copyWithDefaults(conversation, null, message, null, null, null, 35)
            }
            else -> {
                // Any selector other than 0 to 17 lands here; the header item is always added.
                val scope = p1 as U3.z_2
                val header = captured3 as HistoryHeader?
                val onSelect = captured2 as Function1<Any?, Any?>?
                val headerContent = HeaderItems(onSelect, header)
                U3.z_2.a(scope, "header-items", H4.k_2(-1549069627, headerContent, true), 2)
                // A null state, or one that is not HistoryLoaded, yields null here, and so does a
                // loaded state with no items, so no media section is added.
                val loaded = (captured1 as HistoryState?) as? HistoryLoaded
                val nonEmpty: HistoryLoaded? = if (loaded != null && !loaded.items.isEmpty()) loaded else null
                if (nonEmpty != null) {
                    val media = captured4 as MediaItemsState?
                    val mediaContent = ComposableContent(nonEmpty, media, onSelect, 23)
                    U3.z_2.a(scope, "media-items", H4.k_2(-2052416208, mediaContent, true), 2)
                }
                return Unit
            }
        }
    }
}
