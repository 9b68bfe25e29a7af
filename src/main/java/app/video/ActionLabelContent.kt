/*
 * Emits the content for an ActionLabel, chosen by its ordinal, through the composer passed as p2.
 * Ordinal 0 and ordinal 1 each call N1_2.J with their own g2.d_2 value and a string looked up by
 * G1_2.b0. Any other ordinal throws the exception built by A_2.x.
 */
package app.video

import D.A_2
import com.google.android.gms.internal.measurement.G1_2
import com.google.android.gms.internal.measurement.N1_2
import kotlin.jvm.functions.Function3
import model.ActionLabel
import z4.p_2
import z4.t_2
import z4.*

public object ActionLabelContent : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as ActionLabel
        val composer = p2 as p_2
        var changed = (p3 as Number).toInt()
        // If no bit of mask 6 is set, the flags get 4 when e(ordinal) returns true, otherwise 2.
        // For example, 0 becomes 4, and 4 and 0x13 gives 0, not 18, so the label is emitted.
        if ((changed and 6) == 0) {
            changed = changed or if ((composer as t_2).e(p1.ordinal)) 4 else 2
        }
        if ((changed and 0x13) == 18 && (composer as t_2).D()) {
            composer.U()
        } else {
            when (p1.ordinal) {
                0 -> {
                    val composerImpl = composer as t_2
                    // Each branch opens with b0 and its own key and closes with q(false) around
                    // its N1_2.J call.
                    composerImpl.b0(2126099951)
                    N1_2.J(g2.d_2.w, G1_2.b0(composerImpl, 2131820980), null, 0L, false, composerImpl, 0, 28)
                    composerImpl.q(false)
                }
                1 -> {
                    val composerImpl = composer as t_2
                    composerImpl.b0(2126108079)
                    N1_2.J(g2.d_2.r, G1_2.b0(composerImpl, 2131820943), null, 0L, false, composerImpl, 0, 28)
                    composerImpl.q(false)
                }
                else -> throw A_2.x(2126097801, composer as t_2, false)
            }
        }
        return Unit
    }
}
