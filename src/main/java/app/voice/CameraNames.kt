package app.voice

import io.livekit.android.room.Room
import kotlinx.coroutines.CoroutineScope
import logging.LogLevel
import logging.LogWriter

/** Publishes or stops the camera of the local participant of a voice room. */
object VoiceCameraPublisher {
    suspend fun enableCamera(room: Room) {
        room.localParticipant.setCameraEnabled(true)
    }

    suspend fun disableCamera(room: Room) {
        room.localParticipant.setCameraEnabled(false)
    }
}

/** Turns the agent's vision of the camera on or off for [controller]'s session. */
class VisionCoordinator(private val controller: GrokVoiceController) {
    suspend fun enableVision(enable: Boolean) {
        kotlinx.coroutines.coroutineScope { VisionUpdateCoroutine(controller, enable)(this) }
    }
}

/** The camera publisher, under the name that the camera action uses. */
val GrokVoiceController.connectionRepository: VoiceCameraPublisher
    get() = VoiceCameraPublisher

/** The controller's scope, under the name that the camera action uses. */
val GrokVoiceController.coroutineScope: CoroutineScope
    get() = scope

/** The vision switch of the session, under the name that the camera action uses. */
val GrokVoiceController.visionCoordinator: VisionCoordinator
    get() = VisionCoordinator(this)

/** The connection state now, as a property. */
val GrokVoiceController.connectionState: ConnectionState
    get() = connectionState()

/** Turns the session's audio (the microphone) on or off. */
suspend fun GrokVoiceController.setAudioEnabled(enable: Boolean) = setMicrophoneMuted(muted = !enable)

/** Reports [error] with [message] as its readable description. */
fun GrokVoiceController.reportError(error: Throwable?, message: String) = reportError(error, description = message)

/** The lowest level that [this] writer takes. */
internal fun LogWriter.d(): LogLevel = minLevel()
