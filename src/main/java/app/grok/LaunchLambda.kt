/*
 * A suspending block that switches to the owning JobQueue's dispatcher, runs a DispatcherBlock
 * there and then resumes the caller.
 */
package app.grok

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** Runs [DispatcherBlock] on the queue's dispatcher. */
class LaunchLambda(private val owner: JobQueue) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(owner.dispatcher, DispatcherBlock(owner))
    }
}
