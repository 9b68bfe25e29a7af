/*
 * Lays out one of two things for a boolean flag, each inside its own layout node built the same
 * way. When the flag is true, it calls d3.c_2.e with the value 2f. When the flag is false, it
 * draws the icon g2.d_2.b0. Both branches resolve a color set the same way and use its c_3 field,
 * so the indicator and the icon take their color from one source.
 */
package app.search.ui

import app.theme.ThemeKey as C_2
import Pd.D_2
import S3.X0_2
import S3.e1_2
import S3.w0_2
import com.google.android.gms.internal.measurement.N1_2
import com.google.android.gms.internal.measurement.n2_2
import com.google.android.gms.internal.play_billing.s0_2
import z4.t_2
import z4.*

object SearchStatusAnimation : Function4<H3.r_2, Boolean, z4.p_2, Int, Unit> {
    override fun invoke(scope: H3.r_2, booleanValue: Boolean, composer: z4.p_2, changed: Int) {
        val alignment = N4.c_2.j
        val modifier = N4.p_2.x
        // The branches share no composer calls, so each repeats the full layout setup with its own
        // constant passed to b0.
        if (booleanValue) {
            val composerImpl = composer as t_2
            composerImpl.b0(1634539640)
            val measurePolicy = X0_2.a(S3.p_2.a, alignment, composerImpl, 0)
            val keyHash = composerImpl.T.hashCode()
            val localMap = composerImpl.m()
            val materializedModifier = B9.i_2.P(modifier, composerImpl)
            val constructor = n5.h_2.b
            // Insert a new layout node or reuse the existing one
            composerImpl.f0()
            if (composerImpl.S) {
                composerImpl.l(constructor)
            } else {
                composerImpl.p0()
            }
            z4.k_2.v(measurePolicy, n5.h_2.f, composerImpl)
            z4.k_2.v(localMap, n5.h_2.e, composerImpl)
            z4.k_2.l(composerImpl, keyHash, n5.h_2.g)
            z4.k_2.s(composerImpl, n5.h_2.h)
            z4.k_2.v(materializedModifier, n5.h_2.d, composerImpl)
            // padding is used twice: as the second argument to w0_2.t and as the first argument to
            // d3.c_2.e, so changing it changes both.
            val padding = 2f
            // The 20f given to e1_2.l here is the same number the false branch uses for its icon.
            val indicatorModifier = w0_2.t(e1_2.l(modifier, 20f), padding)
            // Fall back to the provider's colors when none are supplied locally
            var colors = composerImpl.k(Ud.b_2.a) as Ud.a?
            if (colors == null) {
                // This cast has no null check, so a null value under Ud.b_2.b fails here instead
                // of falling through.
                val provider = composerImpl.k(Ud.b_2.b) as Ud.c_2
                // A null theme is replaced by s0_2.E(composerImpl) on the next line.
                val theme = composerImpl.k(D_2.a) as C_2?
                colors = provider.a(theme ?: s0_2.E(composerImpl), composerImpl)
            }
            // By this point colors is non-null: it is either the local value or the provider's
            // result.
            d3.c_2.e(padding, 390, 0, colors.c_3, indicatorModifier, composerImpl)
            n2_2.y(composerImpl, 0)
            composerImpl.q(true)
            // Both branches end with the same n2_2.y, q(true), q(false) sequence, in that order.
            composerImpl.q(false)
        } else {
            val composerImpl = composer as t_2
            composerImpl.b0(1635107560)
            val measurePolicy = X0_2.a(S3.p_2.a, alignment, composerImpl, 0)
            val keyHash = composerImpl.T.hashCode()
            val localMap = composerImpl.m()
            val materializedModifier = B9.i_2.P(modifier, composerImpl)
            val constructor = n5.h_2.b
            // Insert a new layout node or reuse the existing one
            composerImpl.f0()
            if (composerImpl.S) {
                composerImpl.l(constructor)
            } else {
                composerImpl.p0()
            }
            z4.k_2.v(measurePolicy, n5.h_2.f, composerImpl)
            z4.k_2.v(localMap, n5.h_2.e, composerImpl)
            z4.k_2.l(composerImpl, keyHash, n5.h_2.g)
            z4.k_2.s(composerImpl, n5.h_2.h)
            z4.k_2.v(materializedModifier, n5.h_2.d, composerImpl)
            val icon = g2.d_2.b0
            val iconModifier = e1_2.l(modifier, 20f)
            // Fall back to the provider's colors when none are supplied locally
            var colors = composerImpl.k(Ud.b_2.a) as Ud.a?
            if (colors == null) {
                val provider = composerImpl.k(Ud.b_2.b) as Ud.c_2
                val theme = composerImpl.k(D_2.a) as C_2?
                colors = provider.a(theme ?: s0_2.E(composerImpl), composerImpl)
            }
            // The icon uses the same c_3 color field as the indicator in the true branch.
            N1_2.J(icon, null, iconModifier, colors.c_3, false, composerImpl, 432, 16)
            n2_2.y(composerImpl, 0)
            composerImpl.q(true)
            composerImpl.q(false)
        }
    }

}
