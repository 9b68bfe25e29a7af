package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer

/**
 * [source] with a buffer of [capacity] events, so a slow collector does not hold up the sender.
 */
class EventFlow<T>(source: Flow<T>, capacity: Int) : Flow<T> {
    private val buffered = source.buffer(capacity)

    override suspend fun collect(collector: FlowCollector<T>) = buffered.collect(collector)
}
