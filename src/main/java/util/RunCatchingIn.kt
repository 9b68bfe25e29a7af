package util

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * Runs [block] in [context] and returns its outcome as a Result. Cancellation is not caught: it
 * still cancels the caller.
 */
suspend fun <T> runCatchingIn(context: CoroutineContext, block: suspend () -> T): Result<T> =
    try {
        Result.success(withContext(context) { block() })
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
