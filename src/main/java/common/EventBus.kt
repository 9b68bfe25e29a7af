package common

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** The app's in-process events: what one part emits, every collector of [events] receives. */
class EventBus {
    private val flow = MutableSharedFlow<Any>(extraBufferCapacity = 64)

    val events: SharedFlow<Any> = flow.asSharedFlow()

    suspend fun emit(event: Any) = flow.emit(event)
}
