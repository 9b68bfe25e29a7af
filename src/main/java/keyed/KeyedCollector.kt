package keyed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on the value under [key]: kind 0 reads it from a map value, any other kind pairs the key
 * with the value.
 */
class KeyedCollector(val downstream: FlowCollector<Any?>, val key: String, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> downstream.emit((value as? Map<*, *>)?.get(key))
            else -> downstream.emit(key to value)
        }
    }
}
