package common

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Runs [block] in [context] and returns its value or its error; cancellation is passed on. */
suspend fun <T> runSuspendCatching(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend () -> T,
): Result<T> =
    try {
        Result.success(withContext(context) { block() })
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

/** Launches [block] and drops an error it throws (cancellation still cancels). */
fun CoroutineScope.launchCatching(block: suspend CoroutineScope.() -> Unit): Job =
    launch { runSuspendCatching { block() } }
