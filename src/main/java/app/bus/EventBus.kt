package app.bus

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** App-wide events: posted from anywhere, collected by the screens that care. */
class EventBus {
    private val flow = MutableSharedFlow<Any>(extraBufferCapacity = 16)
    val events: SharedFlow<Any> = flow.asSharedFlow()

    fun post(event: Any) {
        flow.tryEmit(event)
    }
}
