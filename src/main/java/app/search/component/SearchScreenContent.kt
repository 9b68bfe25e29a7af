/*
 * Adapts one three-argument function object to three composable bodies chosen by kind. Kinds 0 and
 * 1 take padding and a composer and run the same dirty-flag check before drawing; any other kind
 * reads only the composer and draws from state's value. Kind 0 works with ContextStateCoroutine,
 * which runs the loader held in state on the IO dispatcher and writes the result into its holder.
 * The value read back through k_2.q is what the list receives, and it may be null.
 */
package app.search.component

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import app.player.VideoControlState
import app.dispatch.ComposeLambdaHolder
import app.chat.ui.PlayerComponents
import S3.M0_2
import S3.e1_2
import S3.w0_2
import z4.B0_2
import z4.i0_2
import z4.k_2
import z4.o_2
import z4.p_2
import z4.t_2
import z4.*

// Composable content of the screen:
//  Kind 0: loads data from [state] with the context off the main thread and lists it inside the padding
//  Kind 1: box holding [ComposeLambdaHolder] with the padding
//  Other:  AnimatedVisibility content showing the icon for the state's value

class SearchScreenContent(
    val state: i0_2,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (kind) {
            0 -> {
                val paddingValues = first as M0_2
                val composer = second as p_2
                var dirty = (third as Number).toInt()
                // When neither bit of mask 6 is set, the padding is checked with g: true adds 4
                // and false adds 2, so third = 16 with g false gives dirty = 18.
                if ((dirty and 6) == 0) {
                    dirty = dirty or if ((composer as t_2).g(paddingValues)) 4 else 2
                }
                // Mask 0x13 keeps bits 1, 2 and 16, so the test passes only when bits 16 and 2 are
                // set and bit 1 is clear; with dirty = 18 it holds, and D() then decides whether
                // U() runs in place of drawing.
                if ((dirty and 0x13) == 18 && (composer as t_2).D()) {
                    composer.U()
                } else {
                    val composerImpl = composer as t_2
                    val ctx = composerImpl.k(LocalContext) as Context
                    composerImpl.b0(-1633490746)
                    val changedArgs = composerImpl.g(state) or composerImpl.i(ctx)
                    var producer = composerImpl.O()
                    // The loading lambda is rebuilt only when g(state) or i(ctx) reports true or
                    // O() returns o_2.a; otherwise the object returned by O() is reused.
                    if (changedArgs || producer === o_2.a) {
                        val load: suspend B0_2.() -> Unit = { ContextStateCoroutine(this, ctx, state) }
                        producer = load
                        composerImpl.m0(producer)
                    }
                    composerImpl.q(false)
                    k9.a.n(
                        k_2.q(null, producer as suspend B0_2.() -> Unit, composerImpl).value as Wc.c_2?,
                        w0_2.s(e1_2.c(N4.p_2.x, 1.0f), paddingValues),
                        null, null, null,
                        false, false, false, false, false,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        composerImpl,
                        0, 0, 0,
                    )
                }
            }
            1 -> {
                val paddingValues = first as M0_2
                val composer = second as p_2
                var dirty = (third as Number).toInt()
                if ((dirty and 6) == 0) {
                    dirty = dirty or if ((composer as t_2).g(paddingValues)) 4 else 2
                }
                if ((dirty and 0x13) == 18 && (composer as t_2).D()) {
                    composer.U()
                } else {
                    S3.c_2.a(
                        null,
                        N4.c_2.h,
                        false,
                        H4.l.c(1935480327, ComposeLambdaHolder(22, paddingValues, state), composer),
                        composer,
                        3120,
                        5,
                    )
                }
            }
            else -> {
                // Only the composer argument is used here, and state.value must be a
                // VideoControlState or the cast throws.
                val composer = second as p_2
                PlayerComponents.PlaybackStateIcon(state.value as VideoControlState, composer, 0)
            }
        }
        return Unit
    }
}
