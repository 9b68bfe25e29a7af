/*
 * Turns the camera on or off for the current room once it exists. Turning it off disables the
 * camera, starts vision shutdown and returns at once. Turning it on needs both the controller and
 * the room to report connected. It then enables the camera and starts vision, or switches audio
 * off and returns on a failed check or a RoomException.
 */
package app.voice

import Ef.o
import io.livekit.android.room.RoomException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class EnableCameraAction(
    private val controller: DefaultGrokVoiceController,
    private val enable: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        val room = controller.awaitRoom()
        if (!enable) {
            // Disable camera, then turn vision off
            controller.connectionRepository.disableCamera(room)
            // The launch is on the controller's scope, not the given one, so the action returns
            // before vision is off.
            controller.coroutineScope.launch {
                controller.visionCoordinator.enableVision(enable = false)
            }
            return
        }
        // Either state lagging behind the other is enough to skip the enable.
        if (controller.connectionState != ConnectionState.Connected || room.o() != Ef.H0_2.CONNECTED) {
            // Debug log to every logger whose level admits debug output
            val loggers = pe.b_2.a.values.filter { it.d() <= pe.a.Debug }
            val message = "Skipping camera enable - not connected. UI: ${controller.connectionState}, Room: ${room.o()}"
            for (logger in loggers) {
                logger.d("DefaultGrokVoiceController", message, null)
            }
            // Skipping here, like the failure below, also switches audio off.
            controller.setAudioEnabled(enable = false)
            return
        }
        try {
            controller.connectionRepository.enableCamera(room)
        } catch (e: RoomException) {
            controller.reportError(e, message = "Error enabling camera - publisher not connected")
            controller.setAudioEnabled(enable = false)
            return
        }
        try {
            controller.coroutineScope.launch {
                controller.visionCoordinator.enableVision(enable = true)
            }
        } catch (e: RoomException) {
            controller.reportError(e, message = "Error enabling camera - publisher not connected")
            controller.setAudioEnabled(enable = false)
        }
    }
}
