// Stands in for Firebase messaging's event source (not served): holds the listeners that events go to.
package app.events

open class EventSource {
    private val listeners = ArrayList<(Any?) -> Unit>()

    fun registerEventListener(listener: (Any?) -> Unit) {
        synchronized(listeners) { listeners.add(listener) }
    }

    /** Hands [event] to every registered listener. */
    fun publish(event: Any?) {
        val copy = synchronized(listeners) { ArrayList(listeners) }
        copy.forEach { it(event) }
    }
}
