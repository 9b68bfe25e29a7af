/*
 * Runs ReadStateLambda through runSuspendCatching with an empty coroutine context and returns its
 * outcome wrapped in a Result.
 */
package app.voice

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import util.runSuspendCatching

class WithContextLambda(
    private val controller: DefaultGrokVoiceController,
) : suspend (CoroutineScope) -> Result<Any?> {
    override suspend fun invoke(coroutineScope: CoroutineScope): Result<Any?> {
        val readState = ReadStateLambda(coroutineScope, this.controller)
        return runSuspendCatching(EmptyCoroutineContext, readState)
    }
}
