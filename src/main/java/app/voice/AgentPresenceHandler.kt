/*
 * Reacts to each agent presence flag. It logs the flag at debug level and reports a presence event
 * with the current token request id. A true flag also stamps rpcAgentReady in the controller state
 * and reports that voice mode started with the agent ready.
 */
package app.voice

import app.analytics.AnalyticsEvent
import app.log.LogLevel
import app.log.Loggers
import kotlinx.coroutines.flow.update

/** エージェントの参加状態の変化をログと analytics に送る。
 *  参加したときは rpcAgentReady の時刻を記録する。 */
class AgentPresenceHandler(private val controller: GrokVoiceController) : suspend (Boolean) -> Unit {
  override suspend fun invoke(present: Boolean) {
    val debugLoggers = Loggers.registry.values.filter { it.level <= LogLevel.Debug }
    val message = "Agent joined: $present"
    for (logger in debugLoggers) {
      logger.debug("DefaultGrokVoiceController", message, null)
    }
    controller.trackEvent(
      AnalyticsEvent.VOICE_MODE_AGENT_PRESENCE_CHANGED,
      "present" to present.toString(),
      "tokenRequestId" to controller.mutableState.value.tokenRequestId,
    )
    if (present) {
      controller.mutableState.update {
        it.copy(timing = it.timing.copy(rpcAgentReady = System.currentTimeMillis()))
      }
      controller.trackEvent(AnalyticsEvent.VOICE_MODE_STARTED_WITH_AGENT_READY)
    }
  }
}
