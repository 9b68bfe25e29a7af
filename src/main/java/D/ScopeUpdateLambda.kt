/*
 * Holds every argument of a ChatItemRouter call so that invoking it with a composer runs the
 * router again on the same scope, item, modifier, expansion flag and variant.
 */
package D

import androidx.compose.runtime.Composer
import app.ui5.UiHelpers
import runtime.RecomposeKt
import Qc.j0_2
import Rc.P

/** Restart lambda of UiHelpers.ChatItemRouter (kind 0). */
class ScopeUpdateLambda(
    private val scope: P,
    private val item: j0_2,
    private val modifier: N4.s_2,
    private val isExpanded: Boolean,
    private val variant: CallbackRouter?,
    private val changed: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        // Bit 1 is forced on before updateChangedFlags, whatever flags were captured.
        val flags = RecomposeKt.updateChangedFlags(changed or 1)
        when (kind) {
            0 -> with(UiHelpers) { scope.ChatItemRouter(item, modifier, isExpanded, variant, composer as Composer, flags) }
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}
