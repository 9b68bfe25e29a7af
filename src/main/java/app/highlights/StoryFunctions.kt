/*
 * Implements a two-argument function whose kind, fixed at construction, sends each invoke call to
 * one branch. That branch casts both untyped arguments to the types it expects and returns one
 * value. Depending on the branch, it packs fields of p2 into an array for N1_2.z0 or N1_2.V,
 * passes an Int to a method of g0_2, reads one field or a current Float, or builds a Z_2 from an
 * index. A wrong argument type fails with ClassCastException inside the chosen branch.
 */
package app.highlights

import C5.B_2
import J5.r_2
import K3.N_2
import N4.s_2
import com.google.android.gms.internal.measurement.N1_2
import com.google.android.gms.internal.measurement.n2_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.ranges.IntProgression
import l5.g0_2
import story.Story
import t.j2_2
import app.lambdas2.C5_2
import app.lambdas2.V3_2
import app.lambdas2.W3_2
import app.lambdas2.p1_2
import v4.P
import x4.t_2
import y5.G_2
import y5.O_2
import y5.Z_2
import y5.q
import z0.M_2
import z4.s0_2
import z4.*

// Several unrelated two-argument functions share this class; [kind] selects which one runs.
public class StoryFunctions(val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.kind) {
            0 -> {
                val story = p2 as Story
                return story.id
            }
            // The five entries keep the positions written here, so reordering these assignments
            // changes what N1_2.z0 receives.
            1 -> {
                val scope = p1 as K4.n_2
                val os = arrayOfNulls<Any?>(5)
                val p1 = p2 as p1_2
                os[0] = p1.b()
                os[1] = (p1.e.getValue() as P).e
                // first and last come from the progression itself, so 1..9 step 3 stores 1 and 7,
                // because 7 is the last element reached.
                val range: IntProgression = p1.a
                os[2] = range.first
                os[3] = range.last
                os[4] = p1.a()
                return N1_2.z0(os)
            }
            // Branches 2–5 and 7–10 pass the Int to one g0_2 method each: 2 and 9 call V, 3 and 8
            // call x, 4 and 10 call b, 5 and 7 call r.
            2 -> {
                val g0 = p1 as g0_2
                val y = p2 as Int
                return g0.V(y)
            }
            3 -> {
                val g0 = p1 as g0_2
                val y = p2 as Int
                return g0.x(y)
            }
            4 -> {
                val g0 = p1 as g0_2
                val y = p2 as Int
                return g0.b(y)
            }
            5 -> {
                val g0 = p1 as g0_2
                val y = p2 as Int
                return g0.r(y)
            }
            6 -> {
                val scope = p1 as K4.n_2
                return ((p2 as V3_2).e.g as s0_2).getValue() as W3_2
            }
            7 -> {
                val g02 = p1 as g0_2
                val y = p2 as Int
                return g02.r(y)
            }
            8 -> {
                val g0 = p1 as g0_2
                val y = p2 as Int
                return g0.x(y)
            }
            9 -> {
                val g0 = p1 as g0_2
                val y = p2 as Int
                return g0.V(y)
            }
            10 -> {
                val g0 = p1 as g0_2
                val y = p2 as Int
                return g0.b(y)
            }
            11 -> {
                val scope = p1 as K4.n_2
                val os = arrayOfNulls<Any?>(3)
                val c5 = p2 as C5_2
                os[0] = c5.c.f()
                os[1] = c5.d.f()
                os[2] = c5.a
                return N1_2.z0(os)
            }
            // Branch 12 differs from the else branch only in passing v5.j(1) instead of null and
            // 11 instead of 15 to N_2.d.
            12 -> {
                val p1 = p1 as s_2
                val function = p2 as Function0<*>
                return N_2.d(p1, false, null, v5.j(1), function, 11)
            }
            // Branches 13 and 15 only check both argument types through the casts and return Unit.
            13 -> {
                p1 as t.i_2
                p2 as T.m_2
                return Unit
            }
            // p1 picks one of six Z_2 presets and p2 is the fallback. For example, index 1 builds
            // one from n2_2.c0(26) and n2_2.c0(32) with B_2.J0. Presets 2, 4 and 5 copy z.c() as
            // the first argument, the others pass 0L, and any index outside 0..5 returns z
            // unchanged.
            14 -> {
                val i = p1 as Int
                val z = p2 as Z_2
                return when (i) {
                    0 -> {
                        val checkedTextMinSize = n2_2.c0(36)
                        val contentPadding = n2_2.c0(48)
                        Z_2(0L, checkedTextMinSize, B_2.K0, null, null, 0L, null, 0, 0, contentPadding, 16646137)
                    }
                    1 -> {
                        val checkedTextMinSize2 = n2_2.c0(26)
                        val contentPadding2 = n2_2.c0(32)
                        Z_2(0L, checkedTextMinSize2, B_2.J0, null, null, 0L, null, 0, 0, contentPadding2, 16646137)
                    }
                    2 -> {
                        val checkedDeviceTextStyle = z.c()
                        val checkedTextMinSize3 = n2_2.c0(22)
                        val contentPadding3 = n2_2.c0(30)
                        Z_2(checkedDeviceTextStyle, checkedTextMinSize3, B_2.K0, null, null, 0L, null, 0, 0, contentPadding3, 16646136)
                    }
                    3 -> {
                        val checkedTextMinSize4 = n2_2.c0(20)
                        Z_2(0L, checkedTextMinSize4, B_2.J0, null, null, 0L, null, 0, 0, 0L, 16777209)
                    }
                    4 -> {
                        val checkedDeviceTextStyle2 = z.c()
                        val checkedTextMinSize5 = n2_2.c0(18)
                        Z_2(checkedDeviceTextStyle2, checkedTextMinSize5, B_2.K0, null, null, 0L, null, 0, 0, 0L, 16777208)
                    }
                    5 -> {
                        val checkedDeviceTextStyle3 = z.c()
                        Z_2(checkedDeviceTextStyle3, 0L, B_2.K0, null, null, 0L, null, 0, 0, 0L, 16777210)
                    }
                    else -> z
                }
            }
            15 -> {
                p1 as j2_2
                p2 as T.m_2
                return Unit
            }
            // Branches 16 and 17 return the result of d() cast to Float, which throws if it holds
            // another type.
            16 -> {
                val scope = p1 as K4.n_2
                val animatable = p2 as androidx.compose.animation.core.Animatable<*, *>
                return animatable.d() as Float
            }
            17 -> {
                val scope = p1 as K4.n_2
                val offsetAnimation = p2 as t_2
                return offsetAnimation.a.d() as Float
            }
            // Only the second entry goes through O_2.a. Branch 21 does the reverse, converting the
            // first entry and storing the second as is.
            18 -> {
                val os = arrayOfNulls<Any?>(2)
                val scope = p1 as K4.n_2
                val pair = p2 as G_2
                os[0] = pair.a
                val saver: K4.l = O_2.a
                os[1] = O_2.a(q(pair.b), y5.t_2.c_3, scope)
                return N1_2.V(os)
            }
            19 -> {
                val scope = p1 as K4.n_2
                return (p2 as q).a
            }
            20 -> {
                val scope = p1 as K4.n_2
                return (p2 as J5.e_2).a
            }
            21 -> {
                val os = arrayOfNulls<Any?>(2)
                val scope = p1 as K4.n_2
                val pair = p2 as J5.s_2
                os[0] = O_2.a(r_2(pair.a), y5.t_2.f, scope)
                os[1] = pair.b
                return N1_2.V(os)
            }
            22 -> {
                val scope = p1 as K4.n_2
                return (p2 as r_2).a
            }
            23 -> {
                val item = p2 as M_2
                return Ki.h_2.k0(item.a.a_2)
            }
            else -> {
                val p1 = p1 as s_2
                val function = p2 as Function0<*>
                return N_2.d(p1, false, null, null, function, 15)
            }
        }
    }
}
