package lambda

import androidx.compose.runtime.Composer
import app.support.AppUtils

/**
 * Restart block of the conversation body's recompose scope: runs it again with the captured
 * arguments and the caller's flags, the low bit forced on.
 */
class BodyRestart(
    private val conversationScope: Any?,
    private val hazeState: Any?,
    private val listState: Any?,
    private val component: Any?,
    private val modifier: Any?,
    private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        AppUtils.ConversationBody(conversationScope.cast(), hazeState.cast(), listState.cast(), component.cast(), modifier.cast(), composer as Composer, z4.k_2.z(changed or 1))
        return Unit
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T> Any?.cast(): T = this as T
