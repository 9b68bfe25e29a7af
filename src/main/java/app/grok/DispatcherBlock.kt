package app.grok

import kotlinx.coroutines.CoroutineScope

/**
 * The queue's work on its dispatcher: waits through [RunLambda] until the queue reports that it is
 * done; a failure while waiting is kept in the result, not thrown.
 */
class DispatcherBlock(private val owner: JobQueue) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RunLambda(owner).invoke(scope)
    }
}
