/*
 * Dispatches on kind to one of three ways of running a two-argument content lambda. Kinds 0 to 4
 * either call U() or run content with 0. Kind 5 runs content inside a b0/q(false) pair and turns
 * the w_2 it returns into a new w_2, and it is the only kind whose result is not Unit. Kinds 6, 7,
 * 8 and every value outside 0 to 8 build a node: they open it with f0, apply a measure policy,
 * locals, a compound hash and a modifier, run content, and close it with q(true).
 */
package app.ui.topbar

import U4.w_2
import o.G_2
import app.lambdas2.n0_2
import z4.p_2
import z4.t_2
import z4.*
import U4.*

class ComposableSwitchLambda(val kind: Int, val content: Function2<Any?, Any?, Any?>?) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                // For kinds 0 to 4 only the low two bits of p2 matter. A value of 2 (for example
                // p2 = 6, since 6 and 3 is 2) lets D() decide whether to skip; 0, 1 or 3 always
                // runs content.
                val composer = p1 as p_2?
                if (((p2 as Number).toInt() and 3) == 2 && (composer as t_2).D()) {
                    composer.U()
                } else {
                    // Kind 0 uses !!, so a null content throws NullPointerException here instead
                    // of drawing nothing.
                    content!!.invoke(composer, 0)
                }
                Unit
            }
            1 -> {
                val composer = p1 as p_2?
                if (((p2 as Number).toInt() and 3) == 2 && (composer as t_2).D()) {
                    composer.U()
                } else {
                    // Kinds 1 and 2 use a safe call, so a null content leaves this pass empty.
                    content?.invoke(composer, 0)
                }
                Unit
            }
            2 -> {
                val composer = p1 as p_2?
                if (((p2 as Number).toInt() and 3) == 2 && (composer as t_2).D()) {
                    composer.U()
                } else {
                    content?.invoke(composer, 0)
                }
                Unit
            }
            3 -> {
                val composer = p1 as p_2?
                if (((p2 as Number).toInt() and 3) == 2 && (composer as t_2).D()) {
                    composer.U()
                } else {
                    // Kinds 3 and 4 also require a non-null content.
                    content!!.invoke(composer, 0)
                }
                Unit
            }
            4 -> {
                val composer = p1 as p_2?
                if (((p2 as Number).toInt() and 3) == 2 && (composer as t_2).D()) {
                    composer.U()
                } else {
                    content!!.invoke(composer, 0)
                }
                Unit
            }
            5 -> {
                // Resolves a color through the wrapped lambda.
                (p2 as Number).toInt()
                val composerImpl = p1 as t_2
                // The b0 call with this key and q(false) bracket the content call, the same
                // pairing used throughout TopBarContent.
                composerImpl.b0(-476681583)
                // Content must return a w_2, otherwise the cast throws ClassCastException. Its a
                // field is passed with the composer to n0_2.b.
                val color = n0_2.b((content!!.invoke(composerImpl, 0) as w_2).a, composerImpl)
                composerImpl.q(false)
                w_2(color)
            }
            6 -> {
                val changed = (p2 as Number).toInt()
                val composerImpl = p1 as t_2
                // R receives bit 0 of changed and whether the low two bits differ from 2. Changed
                // 2 gives (0, false) and changed 3 gives (1, true). The node is built only when R
                // returns true.
                if (composerImpl.R(changed and 1, (changed and 3) != 2)) {
                    val modifier = N4.p_2.x
                    val measurePolicy = S3.w_2.d(N4.c_2.a, false)
                    // This hash of composerImpl.T is compared below with O() to decide whether
                    // G_2.r must run.
                    val compoundKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materializedModifier = B9.i_2.P(modifier, composerImpl)
                    val nodeFactory = n5.h_2.b
                    // f0 begins the node. l(nodeFactory) is called only when S is true, otherwise
                    // p0() is called, and q(true) at the end closes the node.
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    // The steps run in a fixed order: measure policy, locals, the hash (only when
                    // needed), then the modifier, each through its n5.h_2 entry. Content runs only
                    // after all of them.
                    z4.k_2.v(measurePolicy, n5.h_2.f, composerImpl)
                    z4.k_2.v(localMap, n5.h_2.e, composerImpl)
                    val setCompoundHash = n5.h_2.g
                    // The hash setter runs when S is true or when O() differs from the hash, so an
                    // unchanged hash skips G_2.r.
                    if (composerImpl.S || composerImpl.O() != compoundKeyHash) {
                        G_2.r(compoundKeyHash, composerImpl, compoundKeyHash, setCompoundHash)
                    }
                    z4.k_2.v(materializedModifier, n5.h_2.d, composerImpl)
                    // Throws NullPointerException when content is null. Content must stay between
                    // f0() and q(true).
                    content!!.invoke(composerImpl, 0)
                    composerImpl.q(true)
                } else {
                    // R returned false, so U() is called and nothing is built.
                    composerImpl.U()
                }
                Unit
            }
            7 -> {
                val changed = (p2 as Number).toInt()
                val composerImpl = p1 as t_2
                // Kinds 7, 8 and the default branch repeat kind 6 step for step, so they must be
                // changed together.
                if (composerImpl.R(changed and 1, (changed and 3) != 2)) {
                    val modifier = N4.p_2.x
                    val measurePolicy = S3.w_2.d(N4.c_2.a, false)
                    val compoundKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materializedModifier = B9.i_2.P(modifier, composerImpl)
                    val nodeFactory = n5.h_2.b
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    z4.k_2.v(measurePolicy, n5.h_2.f, composerImpl)
                    z4.k_2.v(localMap, n5.h_2.e, composerImpl)
                    val setCompoundHash = n5.h_2.g
                    if (composerImpl.S || composerImpl.O() != compoundKeyHash) {
                        G_2.r(compoundKeyHash, composerImpl, compoundKeyHash, setCompoundHash)
                    }
                    z4.k_2.v(materializedModifier, n5.h_2.d, composerImpl)
                    content!!.invoke(composerImpl, 0)
                    composerImpl.q(true)
                } else {
                    composerImpl.U()
                }
                Unit
            }
            8 -> {
                val changed = (p2 as Number).toInt()
                val composerImpl = p1 as t_2
                if (composerImpl.R(changed and 1, (changed and 3) != 2)) {
                    val modifier = N4.p_2.x
                    val measurePolicy = S3.w_2.d(N4.c_2.a, false)
                    val compoundKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materializedModifier = B9.i_2.P(modifier, composerImpl)
                    val nodeFactory = n5.h_2.b
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    z4.k_2.v(measurePolicy, n5.h_2.f, composerImpl)
                    z4.k_2.v(localMap, n5.h_2.e, composerImpl)
                    val setCompoundHash = n5.h_2.g
                    if (composerImpl.S || composerImpl.O() != compoundKeyHash) {
                        G_2.r(compoundKeyHash, composerImpl, compoundKeyHash, setCompoundHash)
                    }
                    z4.k_2.v(materializedModifier, n5.h_2.d, composerImpl)
                    content!!.invoke(composerImpl, 0)
                    composerImpl.q(true)
                } else {
                    composerImpl.U()
                }
                Unit
            }
            else -> {
                val changed = (p2 as Number).toInt()
                val composerImpl = p1 as t_2
                if (composerImpl.R(changed and 1, (changed and 3) != 2)) {
                    val modifier = N4.p_2.x
                    val measurePolicy = S3.w_2.d(N4.c_2.a, false)
                    val compoundKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materializedModifier = B9.i_2.P(modifier, composerImpl)
                    val nodeFactory = n5.h_2.b
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    z4.k_2.v(measurePolicy, n5.h_2.f, composerImpl)
                    z4.k_2.v(localMap, n5.h_2.e, composerImpl)
                    val setCompoundHash = n5.h_2.g
                    if (composerImpl.S || composerImpl.O() != compoundKeyHash) {
                        G_2.r(compoundKeyHash, composerImpl, compoundKeyHash, setCompoundHash)
                    }
                    z4.k_2.v(materializedModifier, n5.h_2.d, composerImpl)
                    content!!.invoke(composerImpl, 0)
                    composerImpl.q(true)
                } else {
                    composerImpl.U()
                }
                Unit
            }
        }
    }
}
