/*
 * Passes the muted flag straight to the controller's setMicrophoneMuted and never uses the scope
 * it is given.
 */
package app.voice

import kotlinx.coroutines.CoroutineScope

internal class SetMicrophoneMutedAction(
    private val controller: DefaultGrokVoiceController,
    private val muted: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        controller.setMicrophoneMuted(muted = muted)
    }
}
