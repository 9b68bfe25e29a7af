package util

import kotlin.coroutines.CoroutineContext

/** Runs [block] in [context] and returns its value or its error; cancellation is passed on. */
suspend fun <T> runSuspendCatching(context: CoroutineContext, block: suspend () -> T): Result<T> =
    common.runSuspendCatching(context, block)
