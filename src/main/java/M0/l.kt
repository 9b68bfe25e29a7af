package M0

import androidx.compose.runtime.Composer
import qb.CommonUtils
import runtime.RecomposeKt

/**
 * Restart lambdas over the home component, selected by [kind]: 0 and 1 CommonUtils.ConversationEvents,
 * 2 and 3 CommonUtils.ConversationContent (the even kinds are registered by their early return).
 */
class l(
    private val component: j,
    private val changed: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        val flags = RecomposeKt.updateChangedFlags(changed or 1)
        when (kind) {
            0, 1 -> CommonUtils.ConversationEvents(component, composer as Composer, flags)
            2, 3 -> CommonUtils.ConversationContent(component, composer as Composer, flags)
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}
