/*
 * Fetches a token for the voice's id and stores it as the state's config. Audio publishing starts
 * only after that update.
 */
package app.voice

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class SelectVoiceAction(
    private val controller: DefaultGrokVoiceController,
    private val voice: Voice
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        val token = controller.tokenRepository.fetchToken(voice.id)
        controller.mutableState.update {
            it.copy(config = token)
        }
        controller.startAudioPublishing()
    }
}
