/*
 * Acts as the sink for flows the controller collects. Each emitted value either triggers a
 * disconnect or is written into the shared state, depending on the kind fixed at construction.
 */
package app.voice

import conversation.ConversationId
import kotlinx.coroutines.flow.FlowCollector
import logging.LogLevel
import logging.Logger

// Kind 0 handles competing audio events; any other kind handles conversation id updates.
class SessionCollector(
    private val controller: DefaultGrokVoiceController,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (this.kind) {
            0 -> {
                // The emitted value is ignored, and any event on this path causes a disconnect.
                this.controller.disconnectFromSource(DisconnectSource.CompetingAudio)
            }
            else -> {
                // A null value is allowed and clears conversationId in state.
                val result = value as ConversationId?
                for (tree in Logger.trees.values) {
                    if (tree.minLevel > LogLevel.Debug) continue

                    val msg = "getConfig conversationId: $result"
                    tree.debug("DefaultGrokVoiceController", msg, null)
                }

                val atomicRef = this.controller.state
                // The compare-and-set retry keeps a concurrent state update from being
                // overwritten.
                while (true) {
                    val prev = atomicRef.value
                    val next = prev.copy(conversationId = result?.id)
                    if (atomicRef.compareAndSet(prev, next)) {
                        break
                    }
                }
            }
        }
    }
}
