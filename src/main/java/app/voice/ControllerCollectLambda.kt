/*
 * Collects the controller's audio focus events through a forwarding collector into a kind 0
 * SessionCollector, which disconnects for competing audio.
 */
package app.voice

import collectors.ForwardingCollector
import kotlinx.coroutines.CoroutineScope

class ControllerCollectLambda(
    private val controller: DefaultGrokVoiceController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val collector = SessionCollector(this.controller, 0)
        this.controller.audioFocusMonitor.events.collect(ForwardingCollector(collector, 10))
    }
}
