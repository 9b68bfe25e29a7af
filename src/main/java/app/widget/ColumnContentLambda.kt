package app.widget

import N6.m_2
import U6.u_2
import android.content.Context
import com.google.android.gms.internal.measurement.n2_2
import o9.o_2
import z4.p_2
import z4.t_2
import z4.*
import L5.*

/**
 * Column content of the widget: picks the tall or the compact layout from the current size.
 */
class ColumnContentLambda(
    @JvmField val timeoutMs: Long,
    @JvmField val widget: WidgetView,
    @JvmField val context: Context
) : Function3<U6.g_2, p_2, Int, Unit> {
    override fun invoke(scope: U6.g_2, composer: p_2, changed: Int) {
        val use_slow = L5.f_2.a(L5.h_2.a(timeoutMs), L5.h_2.a(WidgetView.slowDuration)) >= 0
        if (use_slow) {
            // Large enough: show the open-app button above the mode row
            val t = composer as t_2
            t.b0(-1852215888)
            val label = WidgetTheme.resolveString(t, 2131821258)
            val spacerBase = N6.k_2.a
            val size: m_2 = n2_2.d0(u_2(Z6.d_2.a), 44f)
            widget.renderButton(context, label, size, t, 0)

            o_2.q(n2_2.d0(spacerBase, 16f), t, 0)

            widget.renderLayout(context, false, t, 48)
            t.q(false)
        } else {
            // Smaller size: compact mode row only
            val t = composer as t_2
            t.b0(-1851836882)
            widget.renderLayout(context, true, t, 48)
            t.q(false)
        }
    }
}
