// Stands in for kotlinx.coroutines' scope, dispatcher and context helpers under a renamed package.
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.plus as scopePlus

typealias TaskScope = CoroutineScope

typealias AppCoroutineScope = CoroutineDispatcher

/** A scope with [context] added to this scope's context. */
operator fun CoroutineScope.plus(context: CoroutineContext): CoroutineScope = scopePlus(context)

/** Runs [block] in [context] and returns its result. */
suspend fun <T> switchContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
    withContext(context, block)
