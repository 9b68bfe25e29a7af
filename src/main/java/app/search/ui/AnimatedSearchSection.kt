/*
 * Draws a search status section from a CacheDataSourceFactory state, a list of titles, an icon and
 * a string resource id. Each invocation reads state.type once and takes one of two paths that
 * exclude each other. For any type other than SearchStatusType.Other, it lays out the icon, the
 * title resolved from stringResId and the state's details in one layout. For Other, it lays out a
 * single string taken from titles by Xf.g_2.H1, and only when titles is not empty. Every call goes
 * through a t_2 cast of the composer passed in.
 */
package app.search.ui

import D.w_2
import D.x_2
import H3.N_2
import S3.F_2
import S3.X0_2
import S3.e1_2
import S3.w0_2
import com.google.android.gms.internal.measurement.G1_2
import com.google.android.gms.internal.measurement.N1_2
import app.lambdas2.a5_2
import z4.t_2
import z4.*

class AnimatedSearchSection(
    val state: CacheDataSourceFactory,
    val titles: List<String>,
    val icon: le.b_2,
    val stringResId: Int
) : Function3<N_2, z4.p_2, Int, Unit> {
    override fun invoke(scope: N_2, composer: z4.p_2, changed: Int) {
        // The cast throws ClassCastException if the composer is some other p_2 implementation.
        val composerImpl = composer as t_2
        composerImpl.b0(1378164554)
        val current = state
        val other = SearchStatusType.Other
        val modifier = N4.p_2.x
        // Both checks below compare this one value with != and ==, so exactly one branch can run
        // per invocation.
        val type = current.type
        if (type != other) {
            val rowModifier = w0_2.v(e1_2.d(modifier, 1.0f), 0.0f, 2f, 1)
            val verticalAlignment = N4.c_2.k
            // The 6f here is the same number the Other branch hands to S3.p_2.g for its column.
            val measurePolicy = X0_2.a(S3.p_2.g(6f), verticalAlignment, composerImpl, 54)
            val keyHash = composerImpl.T.hashCode()
            val localMap = composerImpl.m()
            val materializedModifier = B9.i_2.P(rowModifier, composerImpl)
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
            val tint = B9.i_2.D(composerImpl).d
            val iconModifier = e1_2.l(modifier, U.a.a)
            // The tint comes from field d of the B9.i_2.D result, while the title text below takes
            // field c_3, so the icon and the text read different color fields.
            N1_2.J(icon, null, iconModifier, tint, false, composerImpl, 432, 16)
            val title = G1_2.b0(composerImpl, stringResId)
            val textStyle = B9.i_2.I(composerImpl).i
            // The text is the string resolved from stringResId, not an entry of titles; titles is
            // read only in the Other branch.
            a5_2.d(
                title,
                null,
                B9.i_2.D(composerImpl).c_3,
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                2,
                false,
                1,
                0,
                null,
                textStyle,
                composerImpl,
                0,
                24960,
                110586
            )
            // The details are added after the icon and the title, so they come last among this
            // layout's children.
            SearchStatusDetails.render(current.details, composerImpl, 0)
            composerImpl.q(true)
        }
        // This call runs on every invocation, including when the row branch was skipped.
        composerImpl.q(false)
        if (type == other) {
            // When the type is Other and titles is empty, no layout is built at all.
            if (titles.isNotEmpty()) {
                val arrangement = S3.p_2.g(6f)
                val columnModifier = e1_2.d(modifier, 1.0f)
                val measurePolicy = F_2.a(arrangement, N4.c_2.m, composerImpl, 6)
                val keyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.m()
                val materializedModifier = B9.i_2.P(columnModifier, composerImpl)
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
                // The value from Xf.g_2.H1 is cast to String, and the cast throws if it is
                // anything else.
                w_2.b(Xf.g_2.H1(titles) as String, null, false, x_2.INLINE, false, true, composerImpl, 224640, 2)
                composerImpl.q(true)
            }
        }
    }
}
