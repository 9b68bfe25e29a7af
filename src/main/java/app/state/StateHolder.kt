/*
 * Holds UI state values by key for one screen.
 */
package app.state

class StateHolder {
    private val values = HashMap<String, Any?>()

    operator fun get(key: String): Any? = values[key]

    operator fun set(key: String, value: Any?) {
        values[key] = value
    }
}
