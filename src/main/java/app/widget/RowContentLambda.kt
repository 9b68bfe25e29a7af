/*
 * Lays out one entry per mode in WidgetMode.all order. With the flag set, Chat becomes a labelled
 * button and every other mode a tile from renderChatItem. The flag comes from renderLayout's
 * compact argument, and it picks the tile size and radius.
 */
package app.widget

import U6.u_2
import android.content.Context
import com.google.android.gms.internal.measurement.n2_2
import o9.o_2
import z4.p_2
import z4.t_2
import z4.*

/**
 * Row content of the widget: one entry per mode, separated by spacers.
 */
class RowContentLambda(
    @JvmField val widgetEnabled: Boolean,
    @JvmField val widget: WidgetView,
    @JvmField val context: Context,
    @JvmField val spacing: Float
) : Function3<U6.s_2, p_2, Int, Unit> {
    override fun invoke(scope: U6.s_2, composer: p_2, changed: Int) {
        val modes = WidgetMode.all
        modes.forEachIndexed { idx, mode ->
            val t = composer as t_2
            t.b0(-570133195)
            val modifier = N6.k_2.a
            var size = 50

            // Only Chat with the flag set takes the button path. Its spacer is added even when
            // Chat is the last mode.
            if (widgetEnabled && mode == WidgetMode.Chat) {
                val label = WidgetTheme.resolveString(t, 2131821259)
                val btnSize = n2_2.d0(u_2(Z6.c_2.a), 50f)
                widget.renderButton(context, label, btnSize, t, 0)

                val w = n2_2.A0(modifier, spacing)
                o_2.q(w, t, 0)
                t.q(false)
            } else {
                t.q(false)
                // Compact items are smaller and fully rounded
                if (!widgetEnabled) {
                    size = 64
                }
                val radius = if (widgetEnabled) 100f else 20f
                widget.renderChatItem(mode, context, size.toFloat(), radius, t, 0)

                t.b0(-570110503)
                val last = WidgetMode.all.size - 1
                // With three modes, last is 2, so spacers follow indices 0 and 1 and none trails
                // the final tile.
                if (idx < last) {
                    val w = n2_2.A0(modifier, spacing)
                    o_2.q(w, t, 0)
                }
                t.q(false)
            }
        }
    }
}
