/*
 * Logs each room state at debug level and reports it to analytics under its enum name, with the
 * token request id read from the controller state at that moment.
 */
package app.voice

import app.analytics.AnalyticsEvent
import app.log.LogLevel
import app.log.Loggers
import app.room.flow.RoomState

/** Room の状態の変化をログと analytics に送る。 */
class RoomStateHandler(private val controller: GrokVoiceController) : suspend (RoomState) -> Unit {
  override suspend fun invoke(roomState: RoomState) {
    val debugLoggers = Loggers.registry.values.filter { it.level <= LogLevel.Debug }
    val message = "Room state: $roomState"
    for (logger in debugLoggers) {
      logger.debug("DefaultGrokVoiceController", message, null)
    }
    controller.trackEvent(
      AnalyticsEvent.VOICE_MODE_CONNECTION_STATE_CHANGED,
      "state" to roomState.name,
      "tokenRequestId" to controller.mutableState.value.tokenRequestId,
    )
  }
}
