package app.grok

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import util.runCatchingIn

/** Runs [WaitLambda] in an empty coroutine context and returns its result. */
class RunLambda(private val owner: JobQueue) : suspend (CoroutineScope) -> Result<Unit> {
    /**
     * Returns a Result rather than Unit. EmptyCoroutineContext contributes no dispatcher or job of
     * its own.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<Unit> =
        runCatchingIn(EmptyCoroutineContext, WaitLambda(scope, owner))
}
