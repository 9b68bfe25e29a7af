// Stands in for kotlinx.coroutines' CoroutineScope and withContext under renamed names.
package concurrent

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

typealias TaskScope = CoroutineScope

object TaskBuilders {
    /** Runs [block] on [context] and returns its result (withContext). */
    suspend fun withDispatcher(context: CoroutineContext, block: suspend (CoroutineScope) -> Any?): Any? =
        withContext(context) { block(this) }
}
