/*
 * Draws the widget through nested renderers. renderPanel reads the current size and colours and
 * passes the size to ColumnContentLambda, which calls renderButton and renderLayout. renderLayout
 * runs RowContentLambda, which calls renderButton or renderChatItem for each mode. Each renderer
 * folds its arguments into change bits, may take the t.U() branch instead of drawing, and ends by
 * assigning an object built from its arguments to t.s()?.d. Buttons and tiles get their actions
 * from createOpenIntent.
 */
package app.widget

import Gb.u0_2
import H4.l
import M0.B_2
import N6.m_2
import P6.P
import P6.X0_2
import P6.f0_2
import P6.h0_2
import U6.u_2
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.android.gms.internal.measurement.G1_2
import com.google.android.gms.internal.measurement.N1_2
import com.google.android.gms.internal.measurement.n2_2
import z4.p_2
import z4.t_2
import z4.*
import L5.*
import N6.*
import T6.*

class WidgetView : f0_2() {
    // fastSpecs and slowSpecs are built from the same list, fastDuration followed by slowDuration,
    // so they hold equal contents.
    @JvmField
    val fastSpecs = X0_2(kotlin.collections.c_2.P0(arrayOf(L5.h_2(WidgetView.fastDuration), L5.h_2(WidgetView.slowDuration))))
    @JvmField
    val slowSpecs = X0_2(kotlin.collections.c_2.P0(arrayOf(L5.h_2(WidgetView.fastDuration), L5.h_2(WidgetView.slowDuration))))

    companion object {
        // Size 250 x 160; from this size on the larger layout is shown
        @JvmField
        val slowDuration: Long = u0_2.b(250f, 160f)
        const val defaultIndex = 0
        // Size 250 x 80
        @JvmField
        val fastDuration: Long = u0_2.b(250f, 80f)

        /**
         * Creates the action that opens the app's page for the given mode.
         */
        @JvmStatic
        fun createOpenIntent(mode: WidgetMode, context: Context): Q6.d_2 {
            val uri = Uri.parse("https://app.example/${mode.path}?source=widget")
            val activity = Intent(Intent.ACTION_VIEW, uri).apply {
                // FLAG_ACTIVITY_NEW_TASK lets the activity start from a non-activity context.
                // FLAG_ACTIVITY_CLEAR_TOP finishes activities above an existing instance of the
                // target instead of stacking another.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // Limiting the intent to this app's package stops the link from resolving to
                // another app.
                setPackage(context.packageName)
            }
            val params = qb.b_2.P(*arrayOf<O6.d_2>())
            return OpenIntentHolder.build(activity, params)
        }
    }

    /**
     * Provides the widget content.
     */
    override suspend fun c(context: Context) {
        h0_2.a(H4.k_2(106075675, WidgetContentLambda(context, this, 2), true))
    }

    /**
     * Provides the widget content for the second entry point.
     */
    override suspend fun d(context: Context) {
        h0_2.a(H4.k_2(-678512787, PreviewContentLambda(context, this, 2), true))
    }

    /**
     * Renders the main panel content.
     */
    fun renderPanel(context: Context, composer: p_2, changed: Int) {
        val t = composer as t_2
        t.d0(-643015334)
        // Change flags used to skip recomposition
        var dirty = if ((changed and 6) == 0) (if (t.i(context)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (t.i(this)) 32 else 16)
        }
        // With changed = 0 and t.i false for both context and this, dirty = 2 or 16 = 18, and 18
        // and 0x13 = 18, so t.D() decides. If t.i(context) is true, dirty = 20, the masked value
        // is 16 and the panel is built.
        if ((dirty and 0x13) == 18 && t.D()) {
            t.U()
        } else {
            // This size becomes ColumnContentLambda's timeoutMs. At or above slowDuration it shows
            // the button and the spaced row; below it, only the compact row.
            val size = (t.k(N6.g_2.a) as L5.h_2).a
            val fill = Z6.d_2.a
            val base: m_2 = n2_2.d0(u_2(fill), L5.h_2.a(size))
            val background = (t.k(N6.g_2.e) as T6.a).q
            val colored = base.d(N6.c_2(background))
            val radius = Z6.b_2(20f)
            K8.g_2.b(
                G1_2.K(colored.d(P(radius)), 16f, 12f),
                0,
                0,
                l.c(-628354864, ColumnContentLambda(size, this, context), t),
                t,
                3072
            )
        }
        t.s()?.d = E0.k0_2(this, context, changed, 11)
    }

    /**
     * Renders a rounded tile that opens the page for the given mode.
     */
    fun renderChatItem(mode: WidgetMode, context: Context, size: Float, cornerRadius: Float, composer: p_2, changed: Int) {
        val t = composer as t_2
        t.d0(248847938)
        var dirty = if ((changed and 6) == 0) (if (t.e(mode.ordinal)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (t.i(context)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (t.d(size)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (t.d(cornerRadius)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (t.i(this)) 16384 else 8192)
        }
        // Each parameter has a bit pair: mode 4/2, context 32/16, size 256/128, cornerRadius
        // 2048/1024, this 16384/8192. The masked value equals 9362 = 2+16+128+1024+8192 only when
        // each got its lower value and bit 0 is clear.
        if ((dirty and 0x2493) == 9362 && t.D()) {
            t.U()
        } else {
            val color = (t.k(N6.g_2.e) as T6.a).c
            // The same size goes to both n2_2.A0 and n2_2.d0. RowContentLambda passes either size
            // 50 with radius 100 or size 64 with radius 20.
            val modifier = n2_2.d0(n2_2.A0(N6.c_2(color), size), size).d(P(Z6.b_2(cornerRadius)))
            val action = createOpenIntent(mode, context)
            u0_2.a(modifier.d(O6.b_2(action)), U6.c_2.e, l.c(1900259360, B_2(mode, 2), t), t, 384)
        }
        t.s()?.d = ChatItemRestartLambda(this, mode, context, size, cornerRadius, changed)
    }

    /**
     * Renders the row with one entry per mode.
     */
    fun renderLayout(context: Context, compact: Boolean, composer: p_2, changed: Int) {
        val t = composer as t_2
        t.d0(1874060080)
        var dirty = if ((changed and 6) == 0) (if (t.i(context)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (t.h(compact)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (t.i(this)) 256 else 128)
        }
        // Mask 0x93 = 147 covers three bit pairs plus bit 0. The value 146 = 2 + 16 + 128 means
        // context, compact and this each got their lower value.
        if ((dirty and 0x93) == 146 && t.D()) {
            t.U()
        } else {
            // Compact rows use 8 between entries and full rows use 16. RowContentLambda receives
            // compact as its widgetEnabled flag.
            val spacing = if (compact) 8f else 16f
            val fill = Z6.d_2.a
            N1_2.O(
                u_2(fill).d(U6.m_2(fill)),
                1,
                1,
                l.c(1434042004, RowContentLambda(compact, this, context, spacing), t),
                t,
                3072,
                0
            )
        }
        t.s()?.d = Ne.t_2(this, context, compact, changed)
    }

    /**
     * Renders a rounded button with the given label that opens the chat page.
     */
    fun renderButton(context: Context, label: String, modifier: m_2, composer: p_2, changed: Int) {
        val t = composer as t_2
        t.d0(1990353231)
        var dirty = if ((changed and 6) == 0) (if (t.i(context)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (t.g(label)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (t.g(modifier)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (t.i(this)) 2048 else 1024)
        }
        // Here label and modifier are checked through t.g. The target 1170 = 2 + 16 + 128 + 1024
        // again needs every parameter at its lower value.
        if ((dirty and 0x493) == 1170 && t.D()) {
            t.U()
        } else {
            val color = (t.k(N6.g_2.e) as T6.a).c
            val colored = modifier.d(N6.c_2(color))
            val radius = Z6.b_2(100f)
            val rounded = colored.d(P(radius))
            // Every button opens the Chat page whatever its label.
            val action = createOpenIntent(WidgetMode.Chat, context)
            u0_2.a(G1_2.K(rounded.d(O6.b_2(action)), 12f, 10f), U6.c_2.d, l.c(-1742008787, B_2(label, 3), t), t, 384)
        }
        t.s()?.d = H4.i_2(this, context, label, modifier, changed, 3)
    }
}
