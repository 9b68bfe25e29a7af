package flows

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Collects flows in a given scope. */
object FlowCollectors {
    /** Starts collecting [flow] in [scope], handing each value to [action]. */
    fun collectIn(flow: Flow<*>, scope: CoroutineScope, action: (Any?) -> Any?): Job =
        scope.launch { flow.collect { action(it) } }

    /** Starts collecting [flow] in [owner]'s scope (a component whose send gate is also its coroutine scope). */
    fun collectIn(flow: Flow<*>, owner: app.conversation.SendGate, action: (Any?) -> Any?): Job =
        collectIn(flow, owner as CoroutineScope, action)
}
