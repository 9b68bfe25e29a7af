package app.navigator

import kotlinx.coroutines.flow.MutableSharedFlow

/** Events other screens send to the conversation screen. */
class EventSource {
    val flow = MutableSharedFlow<Any?>(extraBufferCapacity = 16)
}

/** Navigation between chat screens; [source] carries events to the conversation screen. */
class ChatNavigator {
    val source = EventSource()
}
