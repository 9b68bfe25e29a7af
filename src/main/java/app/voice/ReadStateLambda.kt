/*
 * Returns the first value emitted by a FlowCondition built on a StateFlowProjection of the
 * controller's state, suspending until that flow emits.
 */
package app.voice

import conditions.FlowCondition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import stateflows.StateFlowProjection

class ReadStateLambda(
    private val coroutineScope: CoroutineScope,
    private val controller: DefaultGrokVoiceController,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val stateFlow = this.controller.state
        val projection = StateFlowProjection(stateFlow, 10)
        return FlowCondition(projection, 1).first()
    }
}
