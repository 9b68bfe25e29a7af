/*
 * Runs one of twelve behaviours chosen by kind: kinds 0 to 10 and a default for every other value.
 * Each behaviour casts the stored scope, state and extra values, and the two call arguments, to
 * types specific to that kind. Kinds 0, 6 and 9 launch work through K_2.p. Kinds 1 and 7 drive
 * composer t_2 with a run-or-skip decision. Kinds 4 and 5 compute staggered-grid slot sizes and
 * positions. The remaining kinds update refs, open a notification, move a cursor handle or draw
 * message action rows. A stored value of the wrong type makes the cast fail.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.lambdas

import O3.t1_2
import O3.w1_2
import S3.M0_2
import S3.w0_2
import X3.C_2
import android.app.TaskStackBuilder
import android.content.Context
import android.graphics.Bitmap
import androidx.compose.ui.tooling.PreviewActivity
import app.chat.actions.MenuMessageAction
import app.chat.actions.MessageAction
import app.chat.actions.MessageActionRowItems
import app.chat.handlers.MessageActionHandler
import app.chat.imagine.ImagineLambda
import app.chat.message.ContentOption
import app.chat.message.DefaultOption
import app.chat.message.EmptyMessageOption
import app.chat.message.ExtraOption
import app.conversation.ChatItemWrapper as ItemEvent
import app.chat.message.MessageMenuOption
import app.chat.message.RetryOption
import app.voice.GrokVoiceController
import app.content.edit.ImageEditInFocus
import app.dispatch.ContentLambda
import app.dispatch.StateUpdater
import app.drag.DragTarget
import app.gesture.MapCameraMoveBody
import app.imagegen.JobTimeoutTask
import app.logging.LogLevel
import app.logging.LogRegistry
import app.logging.Logger
import app.ui.rows.MessageActionRowScope
import app.ui.rows.SelectionHandler
import app.ui.text.annotated.DragStateHolder
import ui.text.annotated.PhraseOptions
import app.gesture.g0_2
import com.google.android.gms.internal.measurement.N1_2
import com.x.logger.NonFatalError
import io.intercom.android.sdk.m5.push.IntercomNotificationHandler
import io.intercom.android.sdk.m5.push.IntercomPushData
import java.util.Arrays
import kotlin.jvm.internal.Ref
import l5.M_2
import lh.G_2
import lh.K_2
import lh.r0_2
import z4.i0_2
import z4.k_2
import z4.o_2
import z4.p_2
import z4.t_2
import z4.*
import L5.*

// Bodies of several two-argument lambdas, selected by [kind].
class LambdaDispatcher(
    @JvmField val scope: Any?,
    @JvmField val state: Any?,
    @JvmField val extra: Any?,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val s = scope
        val st = state
        val ex = extra
        when (kind) {
            0 -> {
                // Kind 0: the string argument is written into the i0_2 holder before DeferredTask
                // is launched on scope with the integer argument, so the new value is already set
                // when the task is created.
                val int = p1 as Int
                val key = p2 as String
                (st as i0_2).value = key
                val task = DeferredTask(ex as SelectionHandler, int, null)
                K_2.p(s as G_2, null, null, task, 3)
                return Unit
            }

            1 -> {
                val composer = p1 as p_2
                val changed = p2 as Int
                PreviewActivity.Z
                // Kind 1: changedFlag is false only when the low two bits of changed equal 2, so
                // changed 2 gives false and changed 3 gives true. forceFlag is bit 0. When R
                // returns true the body runs; otherwise U is called instead.
                val changedFlag = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as t_2
                if (composerImpl.R(forceFlag, changedFlag)) {
                    // Copying with length 0 gives an empty argument array whatever extra holds.
                    val args = Arrays.copyOf(ex as Array<Any?>, 0)
                    K5.a.c(s as String, st as String, composerImpl, args)
                } else {
                    composerImpl.U()
                }
                return Unit
            }

            2 -> {
                val horizontal = p1 as Float
                val nodeData = s as Ref.FloatRef
                // Kind 2: the ref holds the running total already applied, so offset is only the
                // new part. With element 10 and input 25 the offset is 15. Adding the consumed
                // amount back keeps the next call's offset relative to the new total.
                val offset = horizontal - nodeData.element
                val logic = st as w1_2
                val packed = logic.h(logic.d(offset))
                val scrollLogic = (ex as t1_2).a
                val consumed = logic.d(logic.g(scrollLogic.c(scrollLogic.k, packed, 1)))
                nodeData.element += consumed
                return Unit
            }

            3 -> {
                val value = p1 as Float
                (s as DragStateHolder).dragState.update(value)
                val flag = st as Ref.BooleanRef
                val fired = flag.element
                val options = ex as PhraseOptions
                if (!fired) {
                    options.onFirst.invoke()
                    flag.element = true
                } else {
                    options.onSecond.invoke()
                }
                return Unit
            }

            4 -> {
                val context = p1 as L5.c_2
                val constraints = p2 as L5.a
                // Kind 4: an unbounded maximum height (Int.MAX_VALUE) is reported through R3.a.a
                // before the space is computed.
                if (L5.a.h(constraints.a) == Int.MAX_VALUE) {
                    R3.a.a("LazyHorizontalStaggeredGrid's height should be bound by parent.")
                }
                val paddingValues = s as M0_2
                val beforeContentPadding = paddingValues.c()
                val afterContentPadding = paddingValues.a() + beforeContentPadding
                // Available space is the maximum height minus both paddings converted through B0.
                // For example, a maximum of 1000 with converted padding of 40 leaves 960. The C_2
                // sizing and the arrangement both use this figure.
                val availableSpace = L5.a.h(constraints.a) - context.B0(afterContentPadding)
                val verticalArrangement = ex as S3.o_2
                val spacing = context.B0(verticalArrangement.spacing)
                val sizes = (st as C_2).a(context, availableSpace, spacing)
                // arrange fills positions in place, one entry per size, and both arrays are
                // returned together.
                val positions = IntArray(sizes.size)
                verticalArrangement.arrange(context, availableSpace, sizes, positions)
                return X3.x_2(positions, sizes)
            }

            5 -> {
                val context = p1 as L5.c_2
                val constraints = p2 as L5.a
                // Kind 5 mirrors kind 4 on the width axis. Layout direction is fixed to Ltr for
                // both the padding lookup and the arrangement.
                if (L5.a.i(constraints.a) == Int.MAX_VALUE) {
                    R3.a.a("LazyVerticalStaggeredGrid's width should be bound by parent.")
                }
                val layoutDirection = L5.m_2.Ltr
                val paddingValues = s as M0_2
                val beforeContentPadding = w0_2.i(paddingValues, layoutDirection)
                val afterContentPadding = w0_2.h(paddingValues, layoutDirection) + beforeContentPadding
                val availableSpace = L5.a.i(constraints.a) - context.B0(afterContentPadding)
                val horizontalArrangement = ex as S3.l
                val spacing = context.B0(horizontalArrangement.spacing)
                val sizes = (st as C_2).a(context, availableSpace, spacing)
                val positions = IntArray(sizes.size)
                horizontalArrangement.a(context, availableSpace, sizes, layoutDirection, positions)
                return X3.x_2(positions, sizes)
            }

            6 -> {
                val previousJob = p2 as r0_2?
                previousJob?.a(null)
                val holder = s as androidx.recyclerview.widget.j
                val holderScope = holder.Y as qh.d_2
                val voiceState = st as app.content.LocalContainerId
                val voiceSessionId = ex as String
                return K_2.p(
                    holderScope,
                    null,
                    null,
                    JobTimeoutTask(holder, voiceState, voiceSessionId, null),
                    3
                )
            }

            7 -> {
                val composer = p1 as p_2
                val changed = p2 as Int
                val changedFlag = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as t_2
                if (composerImpl.R(forceFlag, changedFlag)) {
                    // Kind 7: a StateUpdater is built and passed to m0 only when O() yields o_2.a,
                    // so later calls reuse the stored function instead of building a new one.
                    var rememberedValue = composerImpl.O()
                    if (rememberedValue === o_2.a) {
                        rememberedValue = StateUpdater(st as i0_2, 16)
                        composerImpl.m0(rememberedValue)
                    }
                    val function = rememberedValue as Function1<Any?, Any?>
                    val modifier = M_2.l(s as N4.s_2, function)
                    val measurePolicy = S3.w_2.d(N4.c_2.a, true)
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materialized = B9.i_2.P(modifier, composerImpl)
                    val nodeFactory = n5.h_2.b
                    composerImpl.f0()
                    // When S is true the node is created through l with the factory; otherwise p0
                    // is called. The k_2 calls that follow then apply the measure policy, local
                    // map, key hash and modifier before extra's content is invoked and q(true) is
                    // called.
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    k_2.v(measurePolicy, n5.h_2.f, composerImpl)
                    k_2.v(localMap, n5.h_2.e, composerImpl)
                    k_2.l(composerImpl, compositeKeyHash, n5.h_2.g)
                    k_2.s(composerImpl, n5.h_2.h)
                    k_2.v(materialized, n5.h_2.d, composerImpl)
                    (ex as H4.k_2).invoke(composerImpl, 0)
                    composerImpl.q(true)
                } else {
                    composerImpl.U()
                }
                return Unit
            }

            8 -> {
                val bitmap = p1 as Bitmap?
                val largeBitmap = p2 as Bitmap?
                val data = st as IntercomPushData.DeepLinkPushData
                val builder = ex as TaskStackBuilder
                // Kind 8: either bitmap may be null, and both are passed through unchanged. The
                // handler's result is returned.
                return IntercomNotificationHandler.a(s as Context, data, builder, bitmap, largeBitmap)
            }

            9 -> {
                val accumulator = p1 as Float
                val target = ex as DragTarget?
                val editFocus = st as ImageEditInFocus?
                val body = MapCameraMoveBody(accumulator, editFocus, target, null)
                // Kind 9: the float argument, the nullable focus and the nullable target go into
                // MapCameraMoveBody, which is launched on scope. The launch result is discarded.
                K_2.p(s as G_2, null, null, body, 3)
                return Unit
            }

            10 -> {
                val change = p1 as h5.v_2
                val cursorUpdate = p2 as T4.b_2
                val durationRef = s as Ref.LongRef
                // Kind 10: durationRef accumulates each update's a through T4.b_2.g. The new total
                // is then combined with extra's ref to give the position that z sets for the
                // cursor handle.
                durationRef.element = T4.b_2.g(durationRef.element, cursorUpdate.a)
                val length = durationRef.element
                val handle = g0_2.Cursor
                val position = T4.b_2.g((ex as Ref.LongRef).element, length)
                val manager = st as n4.L_2
                manager.z(handle, position)
                // Only when u accepts n() is the change's a called. In that case, if l is not
                // null, it also receives a(9).
                if (manager.u(manager.n())) {
                    change.a()
                    val haptics = manager.l
                    if (haptics != null) {
                        haptics.a(9)
                    }
                }
                return Unit
            }

            else -> {
                val context = p1 as MessageActionRowScope
                val action = p2 as MessageAction
                val itemEvent = s as ItemEvent?
                if (itemEvent == null) {
                    return Unit
                }
                val message = itemEvent.message
                // A missing message draws nothing. Instead, a NonFatalError is logged to each
                // logger whose level compares at or below Error.
                if (message == null) {
                    LogRegistry.entries
                    val text = "Agent message is null, cannot handle action: $action"
                    val formatted = LogRegistry.format("AgentMessage", text)
                    val error = NonFatalError(formatted, null, null)
                    val values = LogRegistry.entries.values
                    val destination1 = ArrayList<Any?>()
                    for (element in values) {
                        if ((element as Logger).level().compareTo(LogLevel.Error) <= 0) {
                            destination1.add(element)
                        }
                    }
                    for (logger in destination1) {
                        (logger as Logger).log("AgentMessage", error, text)
                    }
                } else {
                    val onClick = ex as Function1<Any?, Any?>
                    // A non-menu action becomes a single button. Its handler receives the action,
                    // the item, the optional label and onClick.
                    if (action !is MenuMessageAction) {
                        val label = st as String?
                        MessageActionRowItems.actionButton(
                            context,
                            action,
                            MessageActionHandler(action, itemEvent, label, onClick),
                            false,
                            12
                        )
                    } else {
                        val noChunks = (message.chunks as Collection<*>).isEmpty()
                        val defaultOption = DefaultOption
                        // The menu always has three options. With no chunks and no attachments
                        // they are EmptyMessageOption, then RetryOption if canRetry is true or
                        // DefaultOption if not, then ExtraOption. Otherwise they are
                        // DefaultOption, ContentOption and ExtraOption.
                        val actionLabels = if (noChunks && (message.attachments as Collection<*>).isEmpty()) {
                            val canRetry = message.canRetry()
                            val emptyOption = EmptyMessageOption
                            if (canRetry) {
                                N1_2.z0(arrayOf<MessageMenuOption>(emptyOption, RetryOption, ExtraOption(null, 3)))
                            } else {
                                N1_2.z0(arrayOf<MessageMenuOption>(emptyOption, defaultOption, ExtraOption(null, 3)))
                            }
                        } else {
                            N1_2.z0(arrayOf<MessageMenuOption>(defaultOption, ContentOption, ExtraOption(null, 3)))
                        }
                        // The options, an ImagineLambda built from onClick and the item, and the
                        // action go into ContentLambda, which H4.k_2 wraps as the menu's content.
                        val imagineActions = ImagineLambda(7, onClick, itemEvent)
                        val content = ContentLambda(actionLabels, imagineActions, action, 21)
                        MessageActionRowItems.actionMenu(
                            context,
                            action,
                            H4.k_2(1894514793, content, true)
                        )
                    }
                }
                return Unit
            }
        }
    }
}
