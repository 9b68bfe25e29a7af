package app.conversation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** Steps queued on the conversation: each posts its event to [events] when it runs. */
object QueuedSteps {
    private val bus = MutableSharedFlow<Any?>(extraBufferCapacity = 16)
    val events: SharedFlow<Any?> get() = bus

    fun post(event: Any?) {
        bus.tryEmit(event)
    }
}

/** Posts [event] (kind 3: a reset of the conversation). */
class ConversationEventLambda(val event: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        QueuedSteps.post(event)
    }
}

/** Posts the change of kind [kind] (4: the composer changed after a reset). */
class ChangeEventLambda(val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        QueuedSteps.post(kind)
    }
}
