package Le

import androidx.compose.runtime.Composer
import qb.CommonUtils
import runtime.RecomposeKt

/** The restart lambda of CommonUtils.ConversationTopBar: it runs the bar again with the same arguments. */
class a(
    private val component: M0.j,
    private val homeState: df.q,
    private val standalone: Boolean,
    private val modifier: N4.s_2?,
    private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        CommonUtils.ConversationTopBar(component, homeState, standalone, modifier, composer as Composer,
            RecomposeKt.updateChangedFlags(changed or 1))
        return Unit
    }
}
