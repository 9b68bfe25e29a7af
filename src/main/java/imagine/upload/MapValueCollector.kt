package imagine.upload

import app.content.LocalContainerId
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each emitted value must be a Map keyed by LocalContainerId, or the cast throws.
 */
class MapValueCollector(
    private val downstream: FlowCollector<Any?>,
    private val key: LocalContainerId,
    private val mode: Int,
) : FlowCollector<Any?> {
    // Mode 0 forwards the looked-up value as is; any other mode drops missing entries.
    override suspend fun emit(value: Any?) {
        when (mode) {
            // A missing key emits null here, so downstream sees absence.
            0 -> downstream.emit((value as Map<*, *>)[key])
            else -> {
                val entry = (value as Map<*, *>)[key]
                if (entry != null) downstream.emit(entry)
            }
        }
    }
}
