package app.voice

import analytics.AnalyticsEvent
import android.graphics.Bitmap
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** What the voice screens ask of a voice session. */
interface VoiceController {
    val state: StateFlow<VoiceClientState>

    /** Starts a session (when none runs). */
    fun connect()

    /** Sends [event] to analytics with the session's request id. */
    fun track(event: AnalyticsEvent)

    /** [track], under the name that the camera flip uses. */
    fun trackEvent(event: AnalyticsEvent) = track(event)

    /** The session's camera controls, under the name that the camera flip uses. */
    fun cameraController(): VoiceCameraControls = VoiceCameraControls(this)

    /** Notes whether the app may use the camera for the session. */
    fun setCameraPermission(granted: Boolean)

    /** The session's camera (this device has none, so it is never ready). */
    val camera: VoiceCamera get() = VoiceCamera.None

    /** Suggested replies to put in the input. */
    val suggestions: MutableStateFlow<List<String>> get() = MutableStateFlow(emptyList())

    fun onInputTextChange(text: String) {}
    fun sendText() {}
    fun setMuted(muted: Boolean) {}
    fun setSpeakerOn(on: Boolean) {}
    fun showSettings() {}
    fun hideSettings() {}
    fun selectVoice(voice: Voice) {}
    fun selectPersonality(personality: Personality) {}
    fun selectSpeed(speed: VoiceSpeed) {}
    fun toggleCamera(lifecycleOwner: LifecycleOwner) {}
    fun switchCamera() {}
    fun closeCamera() {}
    fun onPhotoCaptured(photo: Bitmap) {}
}

/** A voice session's camera: [state] says whether its preview runs. */
class VoiceCamera(val state: StateFlow<CameraState>) {
    companion object {
        /** No camera on this device. */
        val None = VoiceCamera(MutableStateFlow(CameraState(false)))
    }
}

/** The camera controls of [controller]'s session. */
class VoiceCameraControls(private val controller: VoiceController) {
    /** Flips to the other camera; its preview stays bound to [lifecycleOwner]. */
    fun d(lifecycleOwner: LifecycleOwner) = controller.switchCamera()
}

/** Whether the camera's preview is up, and whether the device has no camera at all ([isMissing]). */
data class CameraState(val isReady: Boolean, val isMissing: Boolean = false)

/** The part of a voice session's state that the voice screens read. */
data class VoiceClientState(
    val status: ConnectionState,
    val conversationId: String?,
    val cameraPermitted: Boolean = true,
    val config: repository.VoiceConfig? = null,
    val metrics: TimingStats = TimingStats(),
    /** The session's log lines for the debug stats, oldest first. */
    val events: List<String> = emptyList(),
    val isResponding: Boolean = false,
    val isMuted: Boolean = false,
    val inputText: String = "",
    val isSending: Boolean = false,
    val isSpeakerOn: Boolean = true,
    val isTextMode: Boolean = false,
    val isCameraOn: Boolean = false,
    val isSettingsVisible: Boolean = false,
    /** The processing overlay shows (while the agent processes the turn). */
    val isOverlayVisible: Boolean = false,
) {
    /** The connection, under the name that the voice screen uses. */
    val connectionStatus: ConnectionState get() = status
}
