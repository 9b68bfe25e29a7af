package stateflows

import app.voice.VoiceControllerState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * One field of a state flow's values, as a flow of its own (a merged `map` over state flows;
 * [kind] picks the field). Kind 10: the voice controller's connection state.
 */
class StateFlowProjection(
    private val source: StateFlow<*>,
    private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value -> collector.emit(project(value)) }
    }

    private fun project(value: Any?): Any? = when (kind) {
        10 -> (value as VoiceControllerState).connectionState
        else -> throw IllegalArgumentException("no projection of kind $kind")
    }
}
