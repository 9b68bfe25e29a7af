// Stands in for Compose's managed values store (entered once into a composition, disposed with it).
package values

class ValuesStore {
    @JvmField
    var entered: Boolean = false

    @JvmField
    var disposed: Boolean = false

    private val values = HashMap<Any, Any?>()

    fun enter() {
        check(!disposed) { "The store was disposed" }
    }

    fun dispose() {
        disposed = true
        values.clear()
    }

    operator fun get(key: Any): Any? = values[key]

    operator fun set(key: Any, value: Any?) {
        values[key] = value
    }
}
