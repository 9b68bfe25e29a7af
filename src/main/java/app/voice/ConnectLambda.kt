/*
 * Starts a voice session for the controller when run as a coroutine block. A missing or disabled
 * config ends it early. Otherwise it resets the shared state's connection fields in a
 * compare-and-set retry loop, then checks microphone permission. It either marks the state as
 * missing permission or tracks the start event and starts the session.
 */
package app.voice

import analytics.VoiceAnalyticsEvent
import com.x.logger.NonFatalError
import kotlinx.coroutines.CoroutineScope
import logging.LogLevel
import logging.Logger
import permissions.Permission

class ConnectLambda(
    private val controller: DefaultGrokVoiceController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val config = this.controller.getConfig()
        // A null config is logged as a non-fatal error to each tree whose minimum level is at most
        // Error, and state is left untouched.
        if (config == null) {
            val message = Logger.formatMessage("DefaultGrokVoiceController", "Unable to connect to voice due to missing voice config")
            val error = NonFatalError(message, null, null)
            for (tree in Logger.trees.values) {
                if (tree.minLevel > LogLevel.Error) continue
                tree.error("DefaultGrokVoiceController", error, "Unable to connect to voice due to missing voice config")
            }
            return
        } else if (!config.settings.isEnabled) {
            return
        } else {
            while (true) {
                val stateFlow = this.controller.state
                val prev = stateFlow.value
                val next = prev.copy(
                    isConnected = false,
                    isSpeaking = false,
                    connectionMetrics = ConnectionMetrics(startedAtMillis = System.currentTimeMillis()),
                )
                // A failed compareAndSet means another writer changed state, so the loop rebuilds
                // the copy and the start time from the fresh value.
                if (stateFlow.compareAndSet(prev, next)) {
                    // The reset is already applied at this point, so a denied permission still
                    // leaves isConnected false and new metrics in state.
                    if (!this.controller.permissionChecker.isGranted(Permission.RECORD_AUDIO)) {
                        for (tree in Logger.trees.values) {
                            if (tree.minLevel > LogLevel.Debug) continue
                            tree.debug("DefaultGrokVoiceController", "connect: Missing RECORD_AUDIO permission", null)
                        }

                        while (true) {
                            val permissionState = this.controller.state
                            val current = permissionState.value
                            // Only the connection state changes. The session is not started and no
                            // start event is tracked.
                            if (permissionState.compareAndSet(current, current.copy(connectionState = ConnectionState.MissingPermission))) {
                                break
                            }
                        }

                        return
                    }

                    this.controller.trackVoiceEvent(VoiceAnalyticsEvent.VOICE_MODE_STARTED)
                    this.controller.startSession(this.controller)
                    break
                }
            }
        }
    }
}
