// Stands in for kotlinx.coroutines' withContext under a renamed name (block passed as a compiled suspend lambda).
package o9

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** Runs [block], a compiled `suspend CoroutineScope.() -> Any?`, in [context] and returns its result. */
@Suppress("UNCHECKED_CAST")
suspend fun z(context: CoroutineContext, block: Function2<*, *, *>): Any? =
    withContext(context, block as suspend CoroutineScope.() -> Any?)
