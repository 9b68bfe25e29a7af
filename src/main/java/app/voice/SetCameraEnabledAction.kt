package app.voice

import kotlinx.coroutines.CoroutineScope

internal class SetCameraEnabledAction(
    private val controller: DefaultGrokVoiceController,
    private val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        // The enabled flag is passed straight through as the microphone's muted flag.
        controller.setMicrophoneMuted(muted = enabled)
    }
}
