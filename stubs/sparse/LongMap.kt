// Stands in for Compose UI's long-keyed sparse map under a renamed name.
package sparse

class LongMap(initialCapacity: Int?) {
    private val map = HashMap<Long, Any?>(initialCapacity ?: 16)

    val size: Int get() = map.size

    fun get(key: Long): Any? = map[key]

    fun put(key: Long, value: Any?) {
        map[key] = value
    }

    fun remove(key: Long) {
        map.remove(key)
    }

    fun clear() {
        map.clear()
    }
}
