/*
 * Forwards an a1_2 scope to an optional content lambda unless the skip test passes and D() returns
 * true. Kind 0 forwards directly, and every other kind first calls n2_2.r(composer, 0); in both
 * cases a null content draws nothing. The scope's bits are checked with g only when the caller
 * left 6 clear. Content receives changed and 0xe, which drops bit 0 and bit 4.
 */
package app.ui.topbar

import S3.a1_2
import com.google.android.gms.internal.measurement.n2_2
import z4.p_2
import z4.t_2
import z4.*

class AppBarSlotLambda(val content: Function3<Any?, Any?, Any?, Any?>?, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as a1_2
                val composer = p2 as p_2?
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as t_2).g(scope)) 4 else 2
                }
                // The skip needs 2 and 16 set and bit 0 clear, as in changed 18.
                if ((changed and 0x13) == 18 && (composer as t_2).D()) {
                    composer.U()
                } else {
                    content?.invoke(scope, composer, changed and 0xe)
                }
                return Unit
            }
            else -> {
                val scope = p1 as a1_2
                val composer = p2 as p_2?
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as t_2).g(scope)) 4 else 2
                }
                if ((changed and 0x13) == 18 && (composer as t_2).D()) {
                    composer.U()
                } else {
                    n2_2.r(composer, 0)
                    content?.invoke(scope, composer, changed and 0xe)
                }
                return Unit
            }
        }
    }
}
