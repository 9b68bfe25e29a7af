/*
 * Runs one of several composable bodies chosen by kind, reading inputs from five untyped slots
 * that each branch casts to the types it needs, so a slot of the wrong type throws
 * ClassCastException once its branch reaches the cast. Kinds 0, 1 and 2 have their own branches,
 * and every other value takes the last one. Each branch returns Unit and uses the low bits of
 * changedArg, together with the composer, to decide whether to run its body or call only U().
 */
package app.ui4

import Fi.a0_2
import S3.X0_2
import S3.e1_2
import S4.z_2
import androidx.compose.runtime.MutableState
import app.content.OverlayContent
import app.input.InputController
import app.media.MediaHandler
import app.media.MediaUiState
import app.overlay.OverlayCallbacks
import app.screen.ScreenModel
import com.google.android.gms.internal.measurement.n2_2
import app.lambdas2.F0_2
import app.lambdas2.G0_2
import app.lambdas2.M0_2
import app.lambdas2.a5_2
import app.lambdas2.n1_2
import app.lambdas2.o1_2
import app.lambdas2.p1_2
import v4.M_2
import v4.P
import y5.Z_2
import z4.*

// Composable lambda bodies selected by [kind].
class ComposeLambdaWrapper(
    @JvmField val arg0: Any?,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
    @JvmField val arg4: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as z4.p_2
                // Example: changedArg 2 gives 2 and 3 = 2, so when D() is also true only U() runs;
                // changedArg 0, 1 or 3 always runs the body.
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as z4.t_2).D()) {
                    composer.U()
                } else {
                    // Kind 0 slots: arg0 ScreenModel, arg1 a MutableState holding MediaUiState,
                    // arg2 OverlayCallbacks, arg3 InputController, arg4 MediaHandler.
                    val uiState = arg1 as MutableState<*>
                    val overlay = (uiState.value as MediaUiState).overlay
                    val settings = (arg0 as ScreenModel).store.current()
                    // visible is false whenever overlay is null, and also when settings exist and
                    // N returns false for them; it is true only for a non-null overlay with null
                    // settings or with N returning true.
                    val visible = (settings == null || B9.i_2.N(settings)) && overlay != null
                    val enter = H3.i0_2.f(null, 0.0f, 3)
                    val exit = H3.i0_2.g(I3.f_2.i(100, 0, null, 6), 2)
                    val callbacks = arg2 as OverlayCallbacks
                    val handler = arg4 as MediaHandler
                    val input = arg3 as InputController
                    n2_2.d(
                        visible, null, enter, exit, null,
                        H4.l.c(-1919767514, OverlayContent(overlay, callbacks, input, handler, uiState, 2), composer),
                        composer, 200064, 18,
                    )
                }
                return Unit
            }
            1 -> {
                val composer = composerArg as z4.p_2
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as z4.t_2).D()) {
                    composer.U()
                } else {
                    val impl = composer as z4.t_2
                    // Kind 1 slots: arg0 l7.i_2 key, arg1 m7.n_2 owner, arg2 K4.e_2, arg3 L4.u_2,
                    // arg4 m7.m_2.
                    val key = arg0 as l7.i_2
                    val keyChanged = impl.i(key)
                    val owner = arg1 as m7.n_2
                    // The non-short-circuit or makes i() run for the owner even when the key
                    // already reported a change, so both calls happen on every pass.
                    val invalid = keyChanged or impl.i(owner)
                    var effect = impl.O()
                    // A new A8.h_2 is built and passed to m0 only when an i() call returned true
                    // or O() returned z4.o_2.a; otherwise the object from O() is reused.
                    if (invalid || effect === z4.o_2.a) {
                        val entries = arg3 as L4.u_2
                        effect = A8.h_2(entries, key, owner, 20)
                        impl.m0(effect)
                    }
                    z4.O_2.b(key, effect as Function1<Any?, Any?>, impl)
                    val destination = arg4 as m7.m_2
                    val content = H4.l.c(-497631156, F.p_2(11, destination, key), impl)
                    q9.c_2.o(key, arg2 as K4.e_2, content, impl, 384)
                }
                return Unit
            }
            2 -> {
                val composer = composerArg as z4.p_2
                val changed = (changedArg as Number).toInt()
                // Example: changed 2 gives shouldCompose false and forceFlag 0, and changed 3
                // gives true and 1; the result of R picks between the body and U().
                val shouldCompose = (changed and 3) != 2
                val forceFlag = changed and 1
                val impl = composer as z4.t_2
                if (impl.R(forceFlag, shouldCompose)) {
                    val base = N4.p_2.x
                    val outerModifier = e1_2.d(base, 1.0f)
                    val outerPolicy = S3.F_2.a(S3.p_2.c, N4.c_2.m, impl, 0)
                    val outerKeyHash = impl.T.hashCode()
                    val outerLocals = impl.m()
                    val outerMaterialized = B9.i_2.P(outerModifier, impl)
                    val nodeFactory = n5.h_2.b
                    // Both node blocks repeat one sequence: f0, then l with the factory when S is
                    // true or p0 otherwise, then the policy, locals, key hash and modifier setters
                    // in that order.
                    impl.f0()
                    if (impl.S) {
                        impl.l(nodeFactory)
                    } else {
                        impl.p0()
                    }
                    val policySetter = n5.h_2.f
                    z4.k_2.v(outerPolicy, policySetter, impl)
                    val localsSetter = n5.h_2.e
                    z4.k_2.v(outerLocals, localsSetter, impl)
                    val keyHashSetter = n5.h_2.g
                    // The key hash is written only when S is true or O() differs from it, so an
                    // unchanged hash skips o.G_2.r.
                    if (impl.S || impl.O() != outerKeyHash) {
                        o.G_2.r(outerKeyHash, impl, outerKeyHash, keyHashSetter)
                    }
                    val modifierSetter = n5.h_2.d
                    z4.k_2.v(outerMaterialized, modifierSetter, impl)
                    // Kind 2 slots: arg0 a nullable Function2, arg1 a nullable H4.k_2. Text plus
                    // trailing picks S3.p_2.g, text alone picks S3.p_2.a, and trailing alone or
                    // neither picks S3.p_2.b.
                    val textContent = arg0 as Function2<*, *, *>?
                    val trailingContent = arg1 as H4.k_2?
                    val arrangement: S3.l = if (textContent != null && trailingContent != null) {
                        S3.p_2.g
                    } else if (textContent != null) {
                        S3.p_2.a
                    } else {
                        S3.p_2.b
                    }
                    val innerModifier = e1_2.d(base, 1.0f)
                    val innerPolicy = X0_2.a(arrangement, N4.c_2.k, impl, 48)
                    val innerKeyHash = impl.T.hashCode()
                    val innerLocals = impl.m()
                    val innerMaterialized = B9.i_2.P(innerModifier, impl)
                    impl.f0()
                    if (impl.S) {
                        impl.l(nodeFactory)
                    } else {
                        impl.p0()
                    }
                    z4.k_2.v(innerPolicy, policySetter, impl)
                    z4.k_2.v(innerLocals, localsSetter, impl)
                    if (impl.S || impl.O() != innerKeyHash) {
                        o.G_2.r(innerKeyHash, impl, innerKeyHash, keyHashSetter)
                    }
                    z4.k_2.v(innerMaterialized, modifierSetter, impl)
                    // arg4 is cast to Z_2 only on this path, so it is never read when textContent
                    // is null.
                    if (textContent != null) {
                        impl.b0(-516028300)
                        val styled = H4.l.c(-738208900, Ne.f_2(18, textContent), impl)
                        a5_2.a(arg4 as Z_2, styled, impl, 48)
                        impl.q(false)
                    } else {
                        impl.b0(-515838022)
                        impl.q(false)
                    }
                    // Each b0 is closed by one q(false), with the trailing group on either path
                    // closed by the call after this if. The two q(true) calls then close the inner
                    // and then the outer node block, so these calls must stay paired.
                    if (trailingContent == null) {
                        impl.b0(-515799087)
                    } else {
                        impl.b0(260455984)
                        trailingContent.invoke(impl, 0)
                    }
                    impl.q(false)
                    impl.q(true)
                    // arg2 is only null-checked; arg3 is cast to F0_2 and its x passed to a0_2.i
                    // only when arg2, textContent or trailingContent is non-null.
                    if ((arg2 as Function2<*, *, *>?) == null && textContent == null && trailingContent == null) {
                        impl.b0(-250277930)
                        impl.q(false)
                    } else {
                        impl.b0(-250360576)
                        a0_2.i(0.0f, 0, 3, (arg3 as F0_2).x, null, impl)
                        impl.q(false)
                    }
                    impl.q(true)
                } else {
                    impl.U()
                }
                return Unit
            }
            else -> {
                val composer = composerArg as z4.p_2
                val changed = (changedArg as Number).toInt()
                val shouldCompose = (changed and 3) != 2
                val forceFlag = changed and 1
                val impl = composer as z4.t_2
                if (impl.R(forceFlag, shouldCompose)) {
                    // Fallback slots: arg0 a p1_2 also used as o1_2, arg1 M_2, arg2 M0_2, arg3
                    // F0_2, arg4 z_2.
                    val state = arg0 as o1_2
                    val stateImpl = state as p1_2
                    val selected: Long? = stateImpl.b()
                    val displayed = (stateImpl.e.value as P).e
                    val mode = stateImpl.a()
                    // Each callback has its own g(state) call followed by an O() read, in this
                    // order; an X0_2 of kind 1 or 2 is rebuilt and passed to m0 when g returns
                    // true or O() returns z4.o_2.a.
                    val firstChanged = impl.g(state)
                    var firstCallback = impl.O()
                    val empty = z4.o_2.a
                    if (firstChanged || firstCallback === empty) {
                        firstCallback = app.lambdas2.X0_2(state, 1)
                        impl.m0(firstCallback)
                    }
                    val onFirst = firstCallback as Function1<Any?, Unit>
                    val secondChanged = impl.g(state)
                    var secondCallback = impl.O()
                    if (secondChanged || secondCallback === empty) {
                        secondCallback = app.lambdas2.X0_2(state, 2)
                        impl.m0(secondCallback)
                    }
                    val onSecond = secondCallback as Function1<Any?, Unit>
                    val current = stateImpl.d.value as G0_2
                    val colors = arg3 as F0_2
                    val requester = arg4 as z_2
                    n1_2.k(
                        selected, displayed, mode, onFirst, onSecond, arg1 as M_2, stateImpl.a,
                        arg2 as M0_2, current, colors, requester, impl, 0, 0,
                    )
                } else {
                    impl.U()
                }
                return Unit
            }
        }
    }
}
