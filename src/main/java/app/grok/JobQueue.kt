package app.grok

import events.ImageEvent
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** The image job queue: its work runs on [dispatcher], and its events go out on [eventFlow]. */
class JobQueue(val dispatcher: CoroutineContext) {
    private val events = MutableSharedFlow<ImageEvent>(extraBufferCapacity = 64)

    /** Every event enqueued, in order, to the collectors present when it is sent. */
    val eventFlow: Flow<ImageEvent> = events.asSharedFlow()

    /** Sends [event] to the queue's collectors. */
    suspend fun enqueue(event: ImageEvent) {
        events.emit(event)
    }
}
