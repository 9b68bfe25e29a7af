package app.events

import app.events.target.EventTarget

/** An event with a name and string properties. */
data class Event(val name: String, val properties: Map<String, String> = emptyMap())

/** Delivers events to targets. */
fun interface EventSink {
    suspend fun emit(target: EventTarget, event: Event)
}
