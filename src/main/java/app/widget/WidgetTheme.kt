/*
 * Shares a Context through widgetTheme. applyTheme wraps the context in a ContextHolder and
 * supplies it for the content it runs. resolveString reads that holder back to load a string
 * resource.
 */
package app.widget

import H4.l
import Ne.u_2
import android.content.Context
import z4.F_2
import z4.k0_2
import z4.p_2
import z4.t_2
import z4.*

/**
 * Provides the widget's context as a composition local, used to look up strings.
 */
object WidgetTheme {
    @JvmField
    val widgetTheme = F_2(q1.j(6), k0_2.e)

    fun applyTheme(context: Context, content: H4.k_2, composer: p_2, changed: Int) {
        val t = composer as t_2
        t.d0(1916619006)
        var dirty = if ((changed and 6) == 0) (if (t.i(context)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (t.i(content)) 32 else 16)
        }
        if ((dirty and 0x13) == 18 && t.D()) {
            t.U()
        } else {
            val holder = ContextHolder(context)
            z4.k_2.a(widgetTheme.a(holder), l.c(-754656194, u_2(content, 6), t), t, 56)
        }
        t.s()?.d = E0.k0_2(context, content, changed, 12)
    }

    /**
     * Gets a string resource through the provided context.
     */
    fun resolveString(composer: p_2, id: Int): String {
        val t = composer as t_2
        t.b0(-162596492)
        // The cast throws ClassCastException if the value read for widgetTheme is not a
        // ContextHolder, and getString throws Resources.NotFoundException for an unknown id.
        val manager = t.k(widgetTheme) as ContextHolder
        val string: String = manager.context.getString(id)
        t.q(false)
        return string
    }
}
