package app.grok

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** Suspends until the queue's event flow emits [events.ImageEventDone]. */
class WaitLambda(private val scope: CoroutineScope, private val owner: JobQueue) : suspend () -> Unit {
    override suspend fun invoke() {
        // first() resumes at the first done event and stops collecting. If the flow completes
        // without one, it throws NoSuchElementException.
        owner.eventFlow.first(IsCheckLambda())
    }
}
