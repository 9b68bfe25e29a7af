/*
 * Sends the disconnect event first, then stops the service and disconnects.
 */
package app.voice

class VoiceSessionStartLambda(
    private val controller: GrokVoiceController,
) {
    suspend operator fun invoke() {
        controller.sendDisconnectEvent()
        controller.stopServiceAndDisconnect()
    }
}
