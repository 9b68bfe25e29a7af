package lambda

import androidx.compose.runtime.Composer
import app.support.AppUtils
import conversation.ConversationComponent
import haze.HazeState
import layout.Modifier
import runtime.MutableValue
import theme.ConversationScope

/**
 * Restart block of the conversation body's recompose scope: runs it again with the captured
 * arguments and the caller's flags, the low bit forced on.
 */
class BodyRestart(
    private val conversationScope: ConversationScope,
    private val hazeState: HazeState?,
    private val listState: MutableValue?,
    private val component: ConversationComponent,
    private val modifier: Modifier?,
    private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        AppUtils.ConversationBody(conversationScope, hazeState, listState, component, modifier, composer as Composer, z4.k_2.z(changed or 1))
        return Unit
    }
}
