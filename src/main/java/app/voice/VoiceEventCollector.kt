/*
 * Handles values from several controller flows, with kind choosing how each value is cast and
 * processed. Room state changes record the connect time, or report and reset on disconnect.
 * Connection state starts or stops the connection watcher, and room events are logged and routed.
 * Agent presence recomputes isListening, and any other kind applies a ControllerStateUpdate. A
 * value of the wrong type for its kind fails its cast with ClassCastException.
 */
package app.voice

import app.analytics.AnalyticsEvent
import app.flow.StateChange
import app.log.LogLevel
import app.log.Loggers
import app.room.flow.RoomState
import app.tracking.track
import app.update.ControllerStateUpdate
import com.x.logger.NonFatalError
import io.livekit.android.events.RoomEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** [kind] ごとにコントローラの各フローの値を処理する FlowCollector。 */
class VoiceEventCollector(val controller: GrokVoiceController, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val controller = this.controller
        when (kind) {
            PAIR_HANDLER -> {
                // PAIR_HANDLER expects a StateChange whose current value is a non-null RoomState
                // and whose previous value may be null.
                val change = value as StateChange<*>
                val state = change.current as RoomState
                val previous = change.previous as RoomState?
                when (state) {
                    RoomState.CONNECTING -> Unit
                    RoomState.CONNECTED -> {
                        // 接続完了時刻を記録する
                        controller.mutableState.update {
                            it.copy(timing = it.timing.copy(connected = System.currentTimeMillis()))
                        }
                        controller.updateForegroundService(true)
                    }
                    RoomState.DISCONNECTED -> {
                        controller.run {
                            val prevState = previous
                            // A disconnect with no previous state is not reported and leaves the
                            // source job alone, but the state reset below still runs.
                            if (prevState != null) {
                                sourceHandler.job?.cancel()
                                sourceHandler.job = null
                                val connection = sourceHandler.connection
                                val analytics = sourceHandler.analytics
                                // With no connection recorded, the disconnect is reported as
                                // unintentional. Otherwise it carries the source label, or no
                                // properties when no source is set.
                                if (connection == null) {
                                    analytics.track(
                                        AnalyticsEvent.VOICE_MODE_DISCONNECTED,
                                        "source" to "unintentional",
                                    )
                                } else {
                                    val source = sourceHandler.source
                                    val properties =
                                        if (source != null) mapOf("source" to source.label) else emptyMap()
                                    analytics.track(AnalyticsEvent.VOICE_MODE_DISCONNECTED, properties)
                                }
                            }
                        }
                        // Every DISCONNECTED value clears timing, session and mute and hands
                        // speaking back to the user, whether or not it was reported.
                        controller.mutableState.update {
                            it.copy(
                                // reset current timing stats
                                timing = TimingStats(),
                                session = null,
                                isMuted = false,
                                speaking = SpeakingState.User,
                            )
                        }
                    }
                    else -> Unit
                }
            }
            CONNECTION_HANDLER -> {
                // CONNECTION_HANDLER: Connected launches watch() in the watcher's own scope and
                // keeps its job. Any other state marks the watcher inactive, then cancels and
                // drops the job.
                val connectionState = value as ConnectionState
                val watcher = controller.connectionWatcher
                if (connectionState == ConnectionState.Connected) {
                    watcher.job = watcher.scope.launch { watcher.watch() }
                } else {
                    watcher.active.value = false
                    watcher.job?.cancel()
                    watcher.job = null
                }
            }
            EVENT_HANDLER -> {
                val event = value as RoomEvent
                // EVENT_HANDLER logs every room event to loggers whose level compares at or below
                // Debug before acting on it.
                val debugLoggers = Loggers.registry.values.filter { it.level <= LogLevel.Debug }
                val eventMessage = "RoomEvent: $event"
                for (logger in debugLoggers) {
                    logger.debug("DefaultGrokVoiceController", eventMessage, null)
                }
                when (event) {
                    is RoomEvent.FailedToConnect -> {
                        val error = event.error
                        // Connection failures are logged, not rethrown: each error-level logger
                        // gets a NonFatalError wrapping the cause.
                        val message = Loggers.format("DefaultGrokVoiceController", "FailedToConnect")
                        val nonFatalError = NonFatalError(message, error, null)
                        val errorLoggers = Loggers.registry.values.filter { it.level <= LogLevel.Error }
                        for (logger in errorLoggers) {
                            logger.error("DefaultGrokVoiceController", nonFatalError, "FailedToConnect")
                        }
                    }
                    is RoomEvent.DataReceived -> {
                        // Only data on this topic is passed to handleServerEvent, and payloads on
                        // other topics are dropped.
                        if (event.topic == "realtime_server_events") {
                            handleServerEvent(controller, event.data)
                        }
                    }
                    is RoomEvent.TranscriptionReceived -> {
                        val transcriptLoggers = Loggers.registry.values.filter { it.level <= LogLevel.Debug }
                        val transcriptMessage = "Transcript: ${event.transcriptionSegments}"
                        for (logger in transcriptLoggers) {
                            logger.debug("DefaultGrokVoiceController", transcriptMessage, null)
                        }
                    }
                    is RoomEvent.ParticipantDisconnected -> {
                        // Any participant leaving while the connection is still Connected is
                        // treated as the agent dropping. It is logged as a non-fatal error, then
                        // the service is stopped and the room disconnected. When the connection is
                        // not Connected, the event is ignored.
                        if (controller.getConnectionState() == ConnectionState.Connected) {
                            val message = Loggers.format(
                                "DefaultGrokVoiceController",
                                "Agent unexpectedly disconnected when room is still connected",
                            )
                            val nonFatalError = NonFatalError(message, null, null)
                            val errorLoggers = Loggers.registry.values.filter { it.level <= LogLevel.Error }
                            for (logger in errorLoggers) {
                                logger.error(
                                    "DefaultGrokVoiceController",
                                    nonFatalError,
                                    "Agent unexpectedly disconnected when room is still connected",
                                )
                            }
                            controller.stopServiceAndDisconnect()
                        }
                    }
                    else -> {}
                }
            }
            AGENT_HANDLER -> {
                val (present, current) = value as Pair<Boolean, VoiceState>
                // isListening is true only when the agent is present, neither mute flag is set and
                // the user holds the turn. For example, a present agent with isMuted true gives
                // false.
                val newSpeaker = present && !current.isUserMuted && !current.isMuted &&
                    current.speaking == SpeakingState.User
                controller.mutableState.update { it.copy(isListening = newSpeaker) }
            }
            else -> {
                // Every other kind value expects a Triple of an optional room state, a reopen flag
                // and a go-offline flag, and passes them with the controller to updateState.
                val (roomState, reopen, shouldGoOffline) = value as Triple<
                    RoomState?, Boolean, Boolean>
                controller.updateState(ControllerStateUpdate(controller, roomState, reopen, shouldGoOffline))
            }
        }
    }

    /**
     * Kind codes given to the constructor. StateCollectorJob uses 2 for room events, and the
     * Triple branch has no named code.
     */
    private companion object {
        const val PAIR_HANDLER = 0
        const val CONNECTION_HANDLER = 1
        const val EVENT_HANDLER = 2
        const val AGENT_HANDLER = 3
    }
}
