package B0

import androidx.compose.runtime.Composer
import app.ui5.UiHelpers
import runtime.RecomposeKt
import Qc.j0_2
import Rc.P

/** Restart lambdas of chat item rows that take the item scope, the item and a modifier; kind 4: UiHelpers.RenderAnswerItem. */
class l(
    private val scope: P,
    private val item: j0_2,
    private val modifier: N4.s_2,
    private val changed: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        val flags = RecomposeKt.updateChangedFlags(changed or 1)
        when (kind) {
            4 -> UiHelpers.RenderAnswerItem(scope, item, modifier, composer as Composer, flags)
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}
