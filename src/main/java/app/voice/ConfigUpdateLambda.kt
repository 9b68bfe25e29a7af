package app.voice

import app.voice.personality.ErrorEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Fetches the config for the event, stores it in the controller state and
 * then calls startAudioPublishing.
 */
internal class ConfigUpdateLambda(
    private val session: GrokVoiceController,
    private val message: ErrorEvent
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // If fetchConfig throws, state stays unchanged and publishing never starts.
        val config = session.tokenRepository.fetchConfig(message.configId)
        val s = session
        s._mutableState.update { it.copy(config = config) }

        // Runs after the state update, so publishing sees the new config.
        s.startAudioPublishing()
    }
}
