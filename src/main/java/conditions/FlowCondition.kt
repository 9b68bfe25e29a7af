package conditions

import app.voice.ConnectionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The values of [source] that meet a condition (a merged `filter` over flows; [kind] picks the
 * condition). Kind 1: the connection state is connected.
 */
class FlowCondition(
    private val source: Flow<Any?>,
    private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value -> if (holds(value)) collector.emit(value) }
    }

    private fun holds(value: Any?): Boolean = when (kind) {
        1 -> value == ConnectionState.Connected
        else -> throw IllegalArgumentException("no condition of kind $kind")
    }
}
