// Stands in for a coroutines launch helper whose coroutine ends quietly on a failure (launchSafely).
package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** launch(context) { block() } where a failure of block ends the coroutine without failing the scope. */
fun CoroutineScope.launchSafely(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit,
): Job = launch(context) {
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // The failure stays inside this coroutine.
    }
}

open class LaunchHelper {
    companion object {
        /** launch(block) in [scope]. */
        @JvmStatic
        fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

        /** launch(context, block) in [scope]. */
        @JvmStatic
        fun launch(scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
            scope.launch(context, block = block)

        /** launch(context, block) in [scope] in compiled form: bit 1 of [mask] takes the default context. */
        @JvmStatic
        fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int): Job {
            @Suppress("UNCHECKED_CAST")
            return scope.launch(
                if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
                block = block as suspend CoroutineScope.() -> Unit,
            )
        }

        /** runCatching for a suspending block: a failure becomes a failed Result, but cancellation is rethrown. */
        @JvmStatic
        suspend fun <T> suspendRunCatching(block: suspend () -> T): Result<T> = try {
            Result.success(block())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        /** launchSafely(scope, context, block) with the compiled default mask (bit 1: context). */
        @JvmStatic
        fun launchSafely(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int): Job {
            @Suppress("UNCHECKED_CAST")
            return scope.launchSafely(
                if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
                block as suspend CoroutineScope.() -> Unit,
            )
        }
    }
}
