// Stands in for a renamed library's suspend block that hands a load step to its repository.
package pd

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The block run on the repository's dispatcher: it runs [step] through [repository]. */
class h_2(
    private val repository: m_2,
    private val step: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.load(step)
    }
}
