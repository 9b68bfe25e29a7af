/*
 * Bundles one parameterless action per kind code into a single Function0, so invoke runs the
 * branch matching kind and treats the two fields as that branch's operands. Each branch casts
 * networkMonitor and netConnectivityObserver to the types it needs, so a kind paired with fields
 * of other types fails with ClassCastException when invoked, not when constructed. In most
 * branches the field names do not describe what they hold. Delegating branches return the callee's
 * result, the two position branches return T4.b_2 of a packed value, branch 13 returns the decoded
 * drawable, and the rest return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package io.intercom.android.sdk.blocks

import G2.p_2

import Jd.e_2

import R0.P0_2
import R0.Q_2
import R0.S0_2
import R0.r3_2

import W0.V_2

import analytics.AnalyticsEvent

import android.content.Context
import android.graphics.ImageDecoder
import android.view.Window

import androidx.lifecycle.F_2

import app.gesture.g0_2

import io.intercom.android.sdk.helpcenter.search.ArticleSearchResultRow
import io.intercom.android.sdk.m5.conversation.states.AttributeData
import io.intercom.android.sdk.m5.conversation.utils.audio.AudioPermissionHandlerKt
import io.intercom.android.sdk.m5.helpcenter.states.CollectionDetailsRow
import io.intercom.android.sdk.m5.helpcenter.states.CollectionRowData
import io.intercom.android.sdk.m5.helpcenter.ui.components.ArticleResultRowComponentKt
import io.intercom.android.sdk.m5.helpcenter.ui.components.ArticleRowComponentKt
import io.intercom.android.sdk.m5.helpcenter.ui.components.CollectionRowComponentKt
import io.intercom.android.sdk.m5.home.ui.HomeScreenKt
import io.intercom.android.sdk.models.CountryAreaCode
import io.intercom.android.sdk.models.PoweredBy
import io.intercom.android.sdk.survey.model.SurveyData
import io.intercom.android.sdk.survey.ui.questiontype.numericscale.EmojiQuestionKt
import io.intercom.android.sdk.ui.coil.PdfDecoder
import io.intercom.android.sdk.ui.component.MediaPickerButtonKt
import io.intercom.android.sdk.views.compose.TextAttributeCollectorKt

import app.voice.VoiceController
import voice.VoiceComponent
import voice.EntryOrigin
import app.voice.PermissionRequestCoroutine

import j8.o_2
import j8.s_2
import j8.v_2
import j8.w_2
import j8.y

import java.util.ArrayList

import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

import l7.i_2
import l7.l

import lh.K_2

import app.holder.D0_2

import m7.n_2

import n4.L_2

import o.H_2

import q4.H0_2
import q4.J0_2
import q4.n0_2
import q4.o0_2
import q4.p0_2

import s1.d_2

import t.S1_2

import video.VideoPlaybackController
import video.PlayerHolder

import z4.i0_2
import z4.*
import L5.*

// Shared Function0 implementation; kind selects which action runs on invoke.
class SwitchedFunction0(
    val kind: Int,
    val networkMonitor: Any?,
    val netConnectivityObserver: Any?
) : Function0<Any?>
{
    // Stores the state first and the context second, the order branch 1 casts them in.
    constructor(context: Context, state: androidx.compose.runtime.MutableState<Boolean>) : this(1, state, context)

    // Stores the back stack and entry in the two fields that branch 15 reads.
    constructor(backStack: l, entry: i_2, flag: Boolean) : this(15, backStack, entry)

    override fun invoke(): Any? {
        return when (this.kind) {
            0 -> ConversationRatingCard.a(
                this.networkMonitor as ConversationRatingCard,
                this.netConnectivityObserver as Context
            )
            1 -> AudioPermissionHandlerKt.c(this.netConnectivityObserver as Context, this.networkMonitor as androidx.compose.runtime.MutableState<Boolean>)
            2 -> ArticleResultRowComponentKt.a(
                this.networkMonitor as (ArticleSearchResultRow.ArticleResultRow) -> Unit,
                this.netConnectivityObserver as ArticleSearchResultRow.ArticleResultRow
            )
            3 -> ArticleRowComponentKt.a(
                this.networkMonitor as (CollectionDetailsRow.ArticleRow) -> Unit,
                this.netConnectivityObserver as CollectionDetailsRow.ArticleRow
            )
            4 -> CollectionRowComponentKt.a(
                this.networkMonitor as (CollectionRowData) -> Unit,
                this.netConnectivityObserver as CollectionRowData
            )
            5 -> HomeScreenKt.d(this.networkMonitor as Window, this.netConnectivityObserver as androidx.compose.runtime.MutableState<Boolean>)
            6 -> HomeScreenKt.b(
                this.networkMonitor as PoweredBy,
                this.netConnectivityObserver as Context
            )
            7 -> EmojiQuestionKt.b(
                this.networkMonitor as (Int) -> Unit,
                this.netConnectivityObserver as SurveyData.Step.Question.NumericRatingQuestionModel.RatingOption.EmojiRatingOption
            )
            8 -> PdfDecoder.a(this.networkMonitor as PdfDecoder, this.netConnectivityObserver
                as Ref.BooleanRef)
            9 -> MediaPickerButtonKt.c(
                this.networkMonitor as () -> Unit, this.netConnectivityObserver as p_2
            )
            10 -> TextAttributeCollectorKt.e(
                this.networkMonitor as AttributeData,
                this.netConnectivityObserver as CountryAreaCode
            )
            11 -> {
                // Launches through K_2.p with the component's coroutineScope and a new
                // PermissionRequestCoroutine built from the component and entry origin; the branch
                // yields Unit whatever that call returns.
                K_2.p(
                    (this.networkMonitor as VoiceComponent).coroutineScope,
                    null,
                    null,
                    PermissionRequestCoroutine(
                        this.networkMonitor as VoiceComponent,
                        this.netConnectivityObserver as EntryOrigin,
                        null
                    ),
                    3
                )
                Unit
            }
            12 -> {
                val arg = this.networkMonitor as VoiceController
                val evt = AnalyticsEvent.VOICE_MODE_CAMERA_FLIPPED
                // The flip is tracked before the camera controller is called with the second
                // field.
                arg.trackEvent(evt)
                arg.cameraController().d(this.netConnectivityObserver as F_2)
                Unit
            }
            13 -> {
                // objectRef starts empty and goes to the s_2 callback with the source and the
                // flag; whatever decoder it holds after decoding is closed in the finally block.
                val ref = this.netConnectivityObserver as Ref.BooleanRef
                val objectRef = Ref.ObjectRef<ImageDecoder?>()
                val imageSource = this.networkMonitor as v_2
                var imageSource1: w_2 = imageSource.a
                if (imageSource.c) {
                    val peek = imageSource1.f0()
                    // Re-wrap the source when its header matches one of the checked signatures.
                    if (peek.n(0L, j8.p_2.b) || peek.n(0L, j8.p_2.a)) {
                        // Reassigning imageSource1 means the finally block closes the wrapping
                        // source, built from a fresh f0() of the old one plus
                        // i0.a(imageSource.b.a_2, 4).
                        imageSource1 = y(
                            ji.b_2.c(o_2(imageSource1.f0())),
                            i0.a(imageSource.b.a_2, 4),
                            null
                        )
                    }
                }
                try {
                    ImageDecoder.decodeDrawable(imageSource.a(imageSource1), s_2(objectRef, imageSource, ref))
                } finally {
                    // Runs on success and on exception alike, closing the decoder before the
                    // source it read from.
                    objectRef.element?.close()
                    imageSource1.close()
                }
            }
            14 -> {
                (this.networkMonitor as C1.o_2).a(true)
                (this.netConnectivityObserver as () -> Unit).invoke()
                Unit
            }
            15 -> {
                val backStack = this.networkMonitor as l
                val entry = this.netConnectivityObserver as i_2
                // The lock is held across both the read and the write, so the list cannot change
                // in between. For entries [A, B, C] and entry B the stored list becomes [A]; the
                // cut stops at the first equal item, and an entry not in the list leaves a full
                // copy.
                synchronized(backStack.a) {
                    val state = backStack.b
                    val oldState = state.value as Iterable<i_2>
                    // Keep only the entries that come before the given one.
                    val list = ArrayList<i_2>()
                    for (item in oldState) {
                        if (item == entry) break
                        list.add(item)
                    }
                    state.k(null, list)
                }
                Unit
            }
            16 -> {
                (this.networkMonitor as (Q_2) -> Unit).invoke(
                    this.netConnectivityObserver as Q_2
                )
                Unit
            }
            17 -> {
                (this.networkMonitor as (V_2, P0_2) -> Unit).invoke(
                    this.netConnectivityObserver as V_2,
                    P0_2.a
                )
                Unit
            }
            18 -> {
                (this.networkMonitor as ((S0_2) -> Unit)?)?.invoke(
                    S0_2(
                        this.netConnectivityObserver != null
                    )
                )
                Unit
            }
            19 -> {
                // G runs on node.W0 only when L_2.d is false and node.O0 is true.
                if (!(this.networkMonitor as L_2).d) {
                    val node = (this.netConnectivityObserver as D0_2).c1
                    if (node.O0) {
                        S4.F_2.G(node.W0)
                    }
                }
                Unit
            }
            20 -> {
                (this.networkMonitor as n_2).e(this.netConnectivityObserver as i_2, false)
                Unit
            }
            21 -> {
                val arg = this.networkMonitor as VideoPlaybackController
                // audible is true for any nonzero volume and is passed both to setMuted and to the
                // callback: volume 0.5 gives setMuted(true) and callback(true), while volume 0
                // gives false to both.
                val audible = (arg.playerHolder as PlayerHolder).player().volume != 0.0f
                arg.setMuted(audible)
                (this.netConnectivityObserver as (Boolean) -> Unit).invoke(audible)
                Unit
            }
            22 -> {
                (this.networkMonitor as (N1.v_2) -> Unit).invoke(
                    this.netConnectivityObserver as N1.v_2
                )
                Unit
            }
            23 -> {
                (this.networkMonitor as (H_2) -> Unit).invoke(this.netConnectivityObserver as H_2)
                Unit
            }
            24 -> {
                (this.networkMonitor as (r3_2) -> Unit).invoke(
                    this.netConnectivityObserver as r3_2
                )
                Unit
            }
            25 -> {
                // Returns the constant position when there is no state or no handle; otherwise the
                // handle's case picks which of the two state values p0_2.b uses.
                val arg = this.netConnectivityObserver as i0_2
                val receiver = this.networkMonitor as n0_2
                val activeSelection = (arg.value as L5.l).a
                val state = receiver.i()
                val position: Long
                if (state != null) {
                    val slot = receiver.h()
                    // The table turns the handle's ordinal into a case number from 1 to 3, and a
                    // null handle becomes -1.
                    val index = if (slot == null) -1 else o0_2.`$SwitchMap$c4$g0_2`[slot.ordinal]
                    position = when (index) {
                        // Packed unspecified offset.
                        -1 -> 9205357640488583168L
                        1 -> p0_2.b(receiver, activeSelection, state.a_2)
                        2 -> p0_2.b(receiver, activeSelection, state.b)
                        3 -> throw IllegalStateException(
                            "SelectionContainer does not support cursor"
                        )
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    position = 9205357640488583168L
                }
                T4.b_2(position)
            }
            26 -> {
                val arg = this.netConnectivityObserver as i0_2
                // Every failed null or empty check below leaves position at its starting constant.
                val wrapper = this.networkMonitor as H0_2
                val activeSelection = (arg.value as L5.l).a
                val dragPosition = wrapper.j()
                // Packed unspecified offset unless a position on the line is found below.
                var position = 9205357640488583168L
                if (dragPosition != null) {
                    val target = wrapper.n()
                    if (target != null && target.Y.length != 0) {
                        val handle = wrapper.q.value as g0_2?
                        val index = if (handle == null) -1 else J0_2.`$SwitchMap$c4$g0_2`[handle.ordinal]
                        if (index != -1) {
                            val offsetBits: Long = when (index) {
                                // Cases 1 and 2 read the high 32 bits of o().b and case 3 the low
                                // 32 bits: for b = (5 shl 32) or 9 they give 5 and 9.
                                1, 2 -> wrapper.o().b shr 32
                                3 -> wrapper.o().b and 0xffffffffL
                                else -> throw NoWhenBranchMatchedException()
                            }
                            val offset = offsetBits.toInt()
                            val fieldState = wrapper.d
                            if (fieldState != null) {
                                val layout = fieldState.d()
                                if (layout != null) {
                                    val fieldState2 = wrapper.d
                                    if (fieldState2 != null) {
                                        val text = fieldState2.a.a_2
                                        if (text != null) {
                                            // The clamp keeps the line lookup in range: with a
                                            // text length of 10, a mapped offset of 12 becomes 10
                                            // and -1 becomes 0.
                                            val transformed = wrapper.b.D(offset).coerceIn(0, text.Y.length)
                                            // The high 32 bits of layout.d hold the x coordinate
                                            // as raw float bits.
                                            val dragX = Float.fromBits((layout.d(dragPosition.a) shr 32).toInt())
                                            val multiParagraph = layout.a
                                            val paragraphs = multiParagraph.b
                                            val line = paragraphs.d(transformed)
                                            val lineStart = multiParagraph.g(line)
                                            val lineEnd = multiParagraph.h(line)
                                            // min and max allow a line start beyond its end: with
                                            // start 40, end 10 and dragX 55, clampedX is 40.
                                            val clampedX = dragX.coerceIn(Math.min(lineStart, lineEnd),
                                                Math.max(lineStart, lineEnd))
                                            // The position is kept when activeSelection is 0, or
                                            // when dragX lies within half the int in
                                            // activeSelection's high 32 bits of clampedX; with
                                            // that int at 20 the limit is 10, so dragX 55 against
                                            // clampedX 40 is rejected.
                                            if (L5.l.b(activeSelection, 0L) ||
                                                !(Math.abs(dragX - clampedX) > (activeSelection shr 32).toInt() / 2)
                                            ) {
                                                val lineTop = paragraphs.f(line)
                                                // The midpoint between lineTop and
                                                // paragraphs.b(line): 100 and 140 give 120.
                                                val centerY = (paragraphs.b(line) - lineTop) / 2 + lineTop
                                                // x's float bits fill the high half and y's the low
                                                // half; the mask stops a negative y's sign extension
                                                // from overwriting x.
                                                position = (clampedX.toRawBits().toLong() shl 32) or
                                                    (centerY.toRawBits().toLong() and 0xffffffffL)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                T4.b_2(position)
            }
            27 -> {
                (this.networkMonitor as e_2).g(this.netConnectivityObserver as Context)
                Unit
            }
            28 -> {
                val arg = this.netConnectivityObserver as d_2
                // The action receives arg.Y, not arg itself.
                val action = this.networkMonitor as (R0.H0_2) -> Unit
                action.invoke(arg.Y)
                Unit
            }
            else -> {
                // Any kind not listed, negative ones included, lands here; the holder is cleared
                // to null before the action runs.
                val arg = this.netConnectivityObserver as i0_2
                arg.value = null
                val action = this.networkMonitor as t.f_2
                action.a(S1_2.a)
                Unit
            }
        }
    }
}
