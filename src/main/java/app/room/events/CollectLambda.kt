/*
 * Suspending function of a coroutine scope that, when invoked, hands its stored event to the
 * stored collector and suspends until collect returns.
 */
package app.room.events

import app.core.CollectorFunction
import app.events.ChangeEvent
import kotlinx.coroutines.CoroutineScope

class CollectLambda(
    val collector: CollectorFunction,
    val event: ChangeEvent,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        collector.collect(event)
    }
}
