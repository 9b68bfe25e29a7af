package app.screen

import java.util.concurrent.CopyOnWriteArrayList

/** Receives screen events. */
fun interface Listener {
    fun onEvent(event: Any?)
}

/** Listeners registered for screen events. */
class ListenerRegistry {
    private val listeners = CopyOnWriteArrayList<Listener>()

    fun register(listener: Listener) {
        listeners.addIfAbsent(listener)
    }

    fun unregister(listener: Listener) {
        listeners.remove(listener)
    }

    fun dispatch(event: Any?) {
        listeners.forEach { it.onEvent(event) }
    }
}

/** Hands screen events to the registered listeners. */
class Broker {
    val registry = ListenerRegistry()
}
