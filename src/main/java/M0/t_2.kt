package M0

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The home scaffold's activity effect: when the conversation starts working on an answer
 * ([isActive]) and no highlights are shown over it, the pager goes back to the conversation page.
 */
class t_2(
    private val isActive: Boolean,
    private val hasChild: Boolean,
    private val component: j,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (isActive && !hasChild) component.onPageSelected(0)
    }
}
