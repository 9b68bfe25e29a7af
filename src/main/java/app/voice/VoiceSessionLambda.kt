/*
 * Runs the controller's room-state observation as this suspending call.
 */
package app.voice

class VoiceSessionLambda(
    private val controller: GrokVoiceController,
) {
    suspend operator fun invoke() {
        controller.observeRoomState()
    }
}
