/*
 * Runs one of fifteen behaviours chosen by `$callId` (0 to 14), casting `$this` and both arguments
 * to the types that branch expects; any other id forwards only p1 to an n5.e_2. A cast to the
 * wrong type throws ClassCastException before any work is done. Branches 0 and 5 update shared
 * state with compare-and-set retry loops, and branch 13 works under a lock. Branches 1 and 8
 * return true, branches 2 to 4 return a packed L5.j, branch 6 returns a Pd.v_2, and branch 10
 * returns a fold count. Every other branch ends with Unit.
 */
package app.dispatch5

import E0.e0_2
import F3.a0_2
import Gb.u0_2
import L4.C_2
import L4.I_2
import O3.m1_2
import O3.o1_2
import U4.U_2
import android.os.Trace
import app.conversation.ConversationState
import app.conversation.ConversationViewModel
import app.conversation.EntryOrigin
import app.conversation.LaunchRequest
import app.conversation.SendMessageLambda
import app.suggestions.SuggestionType
import com.google.android.gms.internal.measurement.N1_2
import kotlin.coroutines.CoroutineContext
import lh.K_2
import lh.q0
import lh.r0_2
import lh.y0_2
import app.holder.D0_2
import app.holder.P0_2
import o5.i0_2
import s2.Q_2
import s2.W_2
import s2.Z_2
import s2.c0_2
import s2.f0_2
import s2.g0_2
import s2.j0_2
import app.lambdas2.r2_2
import z4.F0_2
import z4.I0_2
import z4.O0_2
import z4.R0_2
import z4.v_2
import z4.*
import N4.*

/**
 * A two-argument function whose behaviour is selected by [`$callId`]; [`$this`] is the object it acts on.
 */
class MultiCaseFunction(
    @JvmField val `$this`: Any?,
    @JvmField val `$callId`: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (`$callId`) {
            0 -> {
                // The incoming set is merged into whatever `pending` already holds, and the merged
                // value is published with compare-and-set.
                val previousNotifStoreSet = p1 as Set<*>
                while (true) {
                    val `this$0u3` = `$this` as C_2
                    val pending = `this$0u3`.b
                    val lastJob = pending.get()
                    // The merged value depends on what is stored: null means nothing is pending,
                    // so the new set is used as it is. A Set is combined with the new set through
                    // N1_2.z0, and a List goes through Xf.g_2.P1.
                    val previousJobCandidate: Collection<*> = when (lastJob) {
                        null -> previousNotifStoreSet
                        is Set<*> -> N1_2.z0(arrayOf(lastJob, previousNotifStoreSet)) as Collection<*>
                        is List<*> -> Xf.g_2.P1(N1_2.y0(previousNotifStoreSet) as Iterable<*>, lastJob as Collection<*>) as Collection<*>
                        else -> v_2.b("Unexpected notification")
                    }
                    // The inner loop retries the compare-and-set only while `pending` still holds
                    // `lastJob`. Once another thread changes it, the outer loop re-reads the value
                    // and merges again, so that thread's entries are not overwritten.
                    do {
                        if (pending.compareAndSet(lastJob, previousJobCandidate)) {
                            // `a` is invoked only after a successful swap and only when c() is
                            // true, so it runs at most once per call.
                            if (`this$0u3`.c()) {
                                `this$0u3`.a.invoke(A7.f_2(`this$0u3`, 11))
                            }
                            return Unit
                        }
                    } while (pending.get() === lastJob)
                }
            }
            1 -> {
                val bundleNotifIds = p1 as Float
                val newListNotifIds = p2 as Float
                val `this$0i` = `$this` as o1_2
                // Both floats go into an m1_2 built with the receiver, which is handed to K_2.p
                // along with V0(). This branch returns true without waiting on that work.
                K_2.p(`this$0i`.V0(), null, null, m1_2(`this$0i`, bundleNotifIds, newListNotifIds, null), 3)
                return true
            }
            2 -> {
                val p3 = p1 as L5.l
                val direction = p2 as L5.m_2
                // Only the high 32 bits of the packed long are read. For example, a =
                // 0x0000000500000002 gives i3 = 5.
                val i3 = (p3.a shr 32).toInt()
                // The result of a(...) is placed in the high 32 bits and the low half is zero. If
                // a returns 7, j8 is 0x0000000700000000.
                val j8 = ((`$this` as N4.d_2).a(0, i3, direction).toLong() shl 32) or (0L and 0xFFFFFFFFL)
                return L5.j(j8)
            }
            3 -> {
                val bias = p1 as L5.l
                // This branch mirrors the previous one on the low half: a = 0x0000000500000002
                // gives i32 = 2.
                val i32 = (bias.a and 0xFFFFFFFFL).toInt()
                val tL = (`$this` as N4.i_2).a(0, i32)
                // The result goes into the low 32 bits with a zero high half. Masking with
                // 0xFFFFFFFF keeps a negative Int from sign-extending into the high half.
                val j4 = (tL.toLong() and 0xFFFFFFFFL) or (0L shl 32)
                return L5.j(j4)
            }
            4 -> {
                val bias = p1 as L5.l
                val firstHGunk = p2 as L5.m_2
                // Unlike branches 2 and 3, the whole packed long is passed through without being
                // split.
                val c3 = (`$this` as N4.e_2).a(0L, bias.a, firstHGunk)
                return L5.j(c3)
            }
            5 -> {
                val text = p1 as String
                val suggestionType = p2 as SuggestionType
                val `$this$updateComposerVisibility` = `$this` as ConversationViewModel
                val `this_$this$updateComposerVisibility$iv` = `$this$updateComposerVisibility`.stateFlow()
                // This is a compare-and-set loop on the state flow. The state is copied with the
                // new text and suggestion type and with suggestions hidden, and the copy is
                // rebuilt from the current value until d() accepts the swap.
                while (true) {
                    val `prevValue$iv` = `this_$this$updateComposerVisibility$iv`.value
                    val `i8sInLockOrder` = (`prevValue$iv` as ConversationState).copy(
                        text = text,
                        showSuggestions = false,
                        suggestionType = suggestionType
                    )
                    if (`this_$this$updateComposerVisibility$iv`.d(`prevValue$iv`, `i8sInLockOrder`)) break
                }
                // The send is started only after the state update has succeeded, using a BACKDROP
                // origin, through K_2.p on the view model's scope.
                val trueGunkiness = LaunchRequest(EntryOrigin.BACKDROP)
                val sendMessageEnh = trueGunkiness
                val `conversation$lambda$9$lambda$8$currentTime` = SendMessageLambda(`$this$updateComposerVisibility`, sendMessageEnh, null)
                K_2.p(`$this$updateComposerVisibility`.scope, null, null, `conversation$lambda$9$lambda$8$currentTime`, 3)
            }
            6 -> {
                val args = p1 as s2.H_2
                val ctx = p2 as o9.d_2
                val `this$replaceCurrentPendingFetch` = `$this` as ae.m_2
                val `this$replaceCurrentFetch` = `this$replaceCurrentPendingFetch`.Y
                val stackNavigator = `this$replaceCurrentPendingFetch`.L0
                val `$this$collectAnyRequestPendingFetch_u24lambda_u24lambda_u245` = `this$replaceCurrentPendingFetch`.E0
                // The result is assigned in exactly one branch of the `when` below. Because the
                // value is declared without an initial value, a new subtype of s2.H_2 would need
                // its own branch here.
                val checkMarkGoldTextDirectlyAfterReplaceCurrentRequest: Pd.v_2
                when (val `content$lambda$0` = args) {
                    is f0_2 -> checkMarkGoldTextDirectlyAfterReplaceCurrentRequest = `this$replaceCurrentFetch`.a.get().a(ctx, `content$lambda$0`, stackNavigator)
                    is Q_2 -> checkMarkGoldTextDirectlyAfterReplaceCurrentRequest = `this$replaceCurrentFetch`.b.get().a(ctx, `content$lambda$0`, stackNavigator)
                    is c0_2 -> checkMarkGoldTextDirectlyAfterReplaceCurrentRequest = `this$replaceCurrentFetch`.c.get().a(ctx, `content$lambda$0`, stackNavigator)
                    is j0_2 -> checkMarkGoldTextDirectlyAfterReplaceCurrentRequest = `this$replaceCurrentFetch`.d.get().a(ctx, `content$lambda$0`, stackNavigator)
                    is g0_2 -> {
                        // The provider's value is fetched but not used. The result in this branch
                        // is built directly from je.a(ctx) and fe.k_2.a.
                        `this$replaceCurrentFetch`.e.get()
                        checkMarkGoldTextDirectlyAfterReplaceCurrentRequest = u0_2.R(je.a(ctx), fe.k_2.a)
                    }
                    is Z_2 -> checkMarkGoldTextDirectlyAfterReplaceCurrentRequest = `this$replaceCurrentFetch`.f.get().a(ctx, `content$lambda$0`, stackNavigator)
                    is s2.N_2 -> {
                        val factory = `this$replaceCurrentFetch`.g.get()
                        // Nine navigation callbacks are wrapped around the same stackNavigator;
                        // fe.t_2 and fe.u_2 take indices 0 to 3, and one is a reference to
                        // `pushNew`.
                        val callbacks = Lb.d_2(
                            fe.t_2(stackNavigator, 0),
                            fe.v_2(
                                1, stackNavigator, D9.f_2::class.java, "pushNew",
                                "pushNew(Lcom/arkivanov/decompose/router/stack/StackNavigator;Ljava/lang/Object;Lkotlin/jvm/functions/Function1;)V",
                                1, 0
                            ),
                            fe.t_2(stackNavigator, 1),
                            fe.u_2(stackNavigator, 0),
                            fe.u_2(stackNavigator, 1),
                            fe.t_2(stackNavigator, 2),
                            fe.t_2(stackNavigator, 3),
                            fe.u_2(stackNavigator, 2),
                            fe.u_2(stackNavigator, 3)
                        )
                        // Each dependency is unwrapped by a cast: cf.b_2 fields are read through
                        // `.a`, and the Vf.a and Vd.a fields through get(). A dependency of
                        // another type fails with ClassCastException.
                        val deps = factory.a.a
                        checkMarkGoldTextDirectlyAfterReplaceCurrentRequest = u0_2.R(
                            ge.o_2(
                                ctx,
                                `content$lambda$0`,
                                callbacks,
                                (deps.b as cf.b_2).a as M0.k_2,
                                (deps.c as cf.b_2).a as v0.k_2,
                                (deps.d as cf.b_2).a as U1.h_2,
                                (deps.e as cf.b_2).a as e0_2,
                                (deps.a_2 as Vf.a).get() as f2.h_2,
                                (deps.f as Vd.a).get() as CoroutineContext
                            ),
                            fe.d_2.a
                        )
                    }
                    is W_2 -> {
                        val factory = `this$replaceCurrentFetch`.h.get()
                        // This callback captures E0 as well as the navigator. The other
                        // factory-backed branches receive only the navigator.
                        val callback = U4.d0_2(A9.i_2(18, `$this$collectAnyRequestPendingFetch_u24lambda_u24lambda_u245`, stackNavigator), 25)
                        val deps = factory.a.a
                        checkMarkGoldTextDirectlyAfterReplaceCurrentRequest = u0_2.R(
                            o.u_2(
                                ctx,
                                `content$lambda$0`,
                                callback,
                                (deps.a as Vf.a).get() as p0.a,
                                (deps.b as Vf.a).get() as p0.l,
                                (deps.c as Vf.a).get() as o.W_2,
                                (deps.d as Vf.a).get() as h.g_2,
                                (deps.e as Vf.a).get() as h.e_2,
                                (deps.f as Vf.a).get() as l0.d_2,
                                (deps.g as Vd.a).get() as CoroutineContext,
                                (deps.h as Vf.a).get() as p.c_2
                            ),
                            fe.g_2.a
                        )
                    }
                    is s2.F_2 -> checkMarkGoldTextDirectlyAfterReplaceCurrentRequest = `this$replaceCurrentFetch`.i.get().a(ctx, `content$lambda$0`, stackNavigator)
                    is s2.C_2 -> checkMarkGoldTextDirectlyAfterReplaceCurrentRequest = `this$replaceCurrentFetch`.j.get().a(ctx, `content$lambda$0`, stackNavigator)
                }
                return checkMarkGoldTextDirectlyAfterReplaceCurrentRequest
            }
            7 -> {
                val cCulledEnh = p1 as W4.e_2
                val layer = p2 as X4.b_2
                val `this$0x` = `$this` as df.y
                // `b` caches the render effect between calls, so it is rebuilt only when that
                // condition requires it.
                var `renderEffectEffect$3`: U_2? = `this$0x`.b
                val `renderEnh$receiver` = `this$0x`.a
                // The render effect is rebuilt when missing or when any of the flagged properties changed
                if (`renderEffectEffect$3` == null || (`renderEnh$receiver`.R0 and 0x5d6f3) != 0) {
                    val f = df.k_2.a(`renderEnh$receiver`)
                    val candidate = df.k_2.e(`renderEnh$receiver`)
                    // A NaN value from e() is replaced with 0f before it reaches df.z_2.
                    val f1 = if (!candidate.isNaN()) candidate else 0f
                    val f2 = df.k_2.f(`renderEnh$receiver`)
                    val tints = df.k_2.g(`renderEnh$receiver`)
                    val i = `renderEnh$receiver`.a1
                    val clrWrapper = `renderEnh$receiver`.c1
                    val z = `renderEnh$receiver`.f1
                    val i2 = if (`renderEnh$receiver`.o1 == null) 3 else 0
                    // The trace section is closed in `finally`, so a throw from df.k_2.b still
                    // leaves the trace balanced. In that case the cached effect is left unchanged.
                    B9.i_2.i("HazeEffectNode-getOrCreateRenderEffect")
                    try {
                        `renderEffectEffect$3` = df.k_2.b(
                            `renderEnh$receiver`,
                            df.z_2(f1, f2, f, i, clrWrapper, tints, 1.0f, z, i2)
                        )
                    } finally {
                        Trace.endSection()
                    }
                    // The new effect is cached only after it has been built successfully.
                    `this$0x`.b = `renderEffectEffect$3`
                }
                // The layer receives the effect (cached or new) and j1, and is then handed with
                // the first argument to K8.g_2.j.
                layer.h(`renderEffectEffect$3`)
                layer.f(`renderEnh$receiver`.j1)
                K8.g_2.j(cCulledEnh, layer)
            }
            8 -> {
                val event = p1 as i0_2
                val view = `$this` as D0_2
                // m1() and T0.d() run before the event is read, and M3.a.a(view) runs whether or
                // not content was found.
                view.m1()
                view.T0.d()
                val content = L3.b_2.a(event)
                M3.a.a(view)
                if (content != null) {
                    // The content is passed on only when L3.b_2.a found some; the branch returns
                    // true even when it is null.
                    P0_2.i(view.R0, content, false, null, false, 14)
                }
                return true
            }
            9 -> {
                // The string is passed to f() and the branch falls through to return Unit.
                val code = p1 as String
                (`$this` as o.L_2).f(code)
            }
            10 -> {
                val folded = p1 as Int
                val cothe = p2 as CoroutineContext.Element
                val key = cothe.key
                // Each context element is checked against the element that Y holds for the same
                // key.
                val element = (`$this` as ph.z_2).Y.k(key)
                if (key !== q0.x) {
                    // For keys other than q0.x, a mismatch returns Int.MIN_VALUE, and each later
                    // element adds only 1, so the total stays far below any real count. A match
                    // adds one, so three matching elements starting from 0 give 3.
                    return if (cothe !== element) Int.MIN_VALUE else 1 + folded
                }
                val `nc$iv` = element as r0_2?
                // Walks up the emitting job's parents until the collecting job or a non-scope job is reached
                var parent = cothe as r0_2?
                while (true) {
                    if (parent == null) break
                    // The walk up the parent chain stops on null, on the collector's own element,
                    // or on a parent that is not a qh.s_2.
                    if (parent === `nc$iv` || parent !is qh.s_2) break
                    // The parent is read through the field updater y0_2.Y. A null handle ends the
                    // chain with parent set to null.
                    val handle = y0_2.Y.get(parent) as lh.q?
                    parent = handle?.parent
                }
                // If the walk ended anywhere but the collector's element, the emission came from a
                // different coroutine, and it is rejected with IllegalStateException.
                if (parent !== `nc$iv`) {
                    throw IllegalStateException(
                        "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $parent, expected child of ${`nc$iv`}.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                    )
                }
                // The job key counts as one element only when the collector's context has one.
                return if (`nc$iv` != null) folded + 1 else folded
            }
            11 -> {
                val `maze$bigG$thisAddrForDebugHuh9` = p1 as L5.k_2
                val `bigK$alphaDepth` = p2 as L5.k_2
                // The two L5.k_2 values are combined by r2_2.c, and the result is wrapped in
                // U4.c0_2 before being stored.
                val `maze$thisC` = r2_2.c(`maze$bigG$thisAddrForDebugHuh9`, `bigK$alphaDepth`)
                val `maze$aX` = U4.c0_2(`maze$thisC`)
                val `maze$aY` = `$this` as z4.i0_2
                `maze$aY`.value = `maze$aX`
            }
            12 -> {
                val `alphaG$thisOuterFromUnindexedIndexOrKey` = `$this` as H4.q
                // The type checks are separate `if`s, not a `when`, so an object matching several
                // types gets every matching action.
                if (p2 is z4.l) {
                    var a1 = `alphaG$thisOuterFromUnindexedIndexOrKey`.h as a0_2<Any?>?
                    if (a1 == null) {
                        // The a0_2 in `h` is created on first use and reused afterwards.
                        a1 = a0_2()
                        `alphaG$thisOuterFromUnindexedIndexOrKey`.h = a1
                    }
                    // A z4.l is recorded in `h` and is also passed to e.b().
                    a1.k(p2)
                    (`alphaG$thisOuterFromUnindexedIndexOrKey`.e as B4.e_2).b(p2)
                }
                if (p2 is R0_2) {
                    `alphaG$thisOuterFromUnindexedIndexOrKey`.e(p2)
                }
                if (p2 is F0_2) {
                    p2.e()
                }
            }
            13 -> {
                val newBundle = p1 as Set<*>
                val `share$3` = `$this` as O0_2
                var y: lh.m_2<Unit>? = null
                // Both the state check and the marking are done under the lock on `d`.
                synchronized(`share$3`.d) {
                    // Changes are processed only when w's state is at or above Idle; otherwise the
                    // set is ignored and nothing is resumed.
                    if (`share$3`.w.value as I0_2 >= I0_2.Idle) {
                        val `$this$doThingIf` = `share$3`.i
                        if (newBundle is B4.h_2<*>) {
                            // Scans the scatter set's metadata words; bytes below 0x80 mark occupied slots
                            val `this_$iv` = newBundle.x
                            val keys = `this_$iv`.b
                            val values = `this_$iv`.a_2
                            // `last` is the index of the last metadata word that is scanned, so an
                            // array of fewer than two words skips the scan.
                            val last = values.size - 2
                            if (last >= 0) {
                                var i = 0
                                while (true) {
                                    var word = values[i]
                                    if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                        // `bits` is 8 for every word before `last`: for i = 0 and
                                        // last = 2, (-2).inv() = 1 shifts down to 0. At i == last,
                                        // (0).inv() = -1 shifts down to 1, so bits is 7.
                                        val bits = 8 - ((i - last).inv() ushr 31)
                                        for (j in 0 until bits) {
                                            if ((word and 0xffL) < 128L) {
                                                // Slot j of word i holds its key at i*8+j; for
                                                // example, i = 2 and j = 3 read keys[19].
                                                val key = keys[(i shl 3) + j]
                                                // An element is passed to `i` unless it is an I_2
                                                // whose d(1) returns false.
                                                if (key !is I_2 || key.d(1)) `$this$doThingIf`.d(key)
                                            }
                                            word = word shr 8
                                        }
                                        // A word with fewer than 8 slots is the last one, so the
                                        // scan ends there.
                                        if (bits != 8) break
                                    }
                                    if (i == last) break
                                    i++
                                }
                            }
                        } else {
                            // A set that is not a B4.h_2 is iterated directly, with the same
                            // filter as above.
                            for (element in newBundle) {
                                if (element !is I_2 || element.d(1)) `$this$doThingIf`.d(element)
                            }
                        }
                        // The continuation is taken from y() inside the lock.
                        y = `share$3`.y()
                    }
                }
                // The continuation is resumed after the lock is released, so the resumed code does
                // not run while `d` is held.
                y?.resumeWith(Result.success(Unit))
            }
            14 -> {
                val newStuff = p1 as Set<*>
                // The set is forwarded to n() as a whole as soon as one element passes the filter:
                // that element is not an I_2, or its d(4) returns true.
                if (newStuff is B4.h_2<*>) {
                    // Scans the scatter set's metadata words; bytes below 0x80 mark occupied slots
                    val `this_$iv` = newStuff.x
                    val keys = `this_$iv`.b
                    val values = `this_$iv`.a_2
                    val last = values.size - 2
                    if (last >= 0) {
                        var i = 0
                        while (true) {
                            var word = values[i]
                            if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                val bits = 8 - ((i - last).inv() ushr 31)
                                for (j in 0 until bits) {
                                    if ((word and 0xffL) < 128L) {
                                        val key = keys[(i shl 3) + j]
                                        // On the first element that passes, n() is called once and
                                        // the scan stops.
                                        if (key !is I_2 || key.d(4)) {
                                            (`$this` as nh.j<Any?>).n(newStuff)
                                            return Unit
                                        }
                                    }
                                    word = word shr 8
                                }
                                if (bits != 8) break
                            }
                            if (i == last) break
                            i++
                        }
                    }
                } else {
                    // In this path the loop only finds whether any element passes, and n() is
                    // called afterwards, at most once.
                    var hasHits = false
                    for (element in newStuff) {
                        if (element !is I_2 || element.d(4)) {
                            hasHits = true
                            break
                        }
                    }
                    if (hasHits) (`$this` as nh.j<Any?>).n(newStuff)
                }
            }
            else -> {
                (`$this` as n5.e_2).invoke(p1)
            }
        }
        // Branches that neither return nor throw inside the `when` end here with Unit.
        return Unit
    }
}
