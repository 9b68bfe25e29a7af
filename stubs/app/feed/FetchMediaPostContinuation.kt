// Stands in for a feed loader's continuation state: doneEvents tells its collector that loading finished.
package app.feed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class FetchMediaPostContinuation {
    val doneEvents = Signal<Boolean>()

    /** A flow of events whose emit never suspends: the newest event wins when nobody collects. */
    class Signal<T> {
        val events = MutableSharedFlow<T>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

        fun emit(value: T) {
            events.tryEmit(value)
        }
    }
}
