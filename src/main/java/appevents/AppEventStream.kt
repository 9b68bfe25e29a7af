package appevents

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** App-wide events (such as a change of the app's language) that running sessions react to. */
class AppEventStream {
    private val events = MutableSharedFlow<Any>(extraBufferCapacity = 16)

    val flow: SharedFlow<Any> = events.asSharedFlow()

    fun post(event: Any): Boolean = events.tryEmit(event)
}
