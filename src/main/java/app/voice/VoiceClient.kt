/*
 * Adapts a GrokVoiceController to the VoiceController that voice screens use. The exposed state
 * joins the controller's state and a local camera-permission flag into a VoiceClientState. It
 * starts with only the connection state and the conversation id. Most calls go straight to the
 * controller. The settings calls toggle only when the current flag differs, and sending text
 * clears the input. Speaker and camera changes update state first, then launch an action in the
 * controller's scope.
 */
package app.voice

import analytics.AnalyticsEvent
import androidx.lifecycle.LifecycleOwner
import cameramanager.CameraManagerWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The connection states under the name the voice component uses. */
typealias ConnectionStatus = ConnectionState

/** The voice session of [controller] as the voice screens see it. */
class VoiceClient(
    private val controller: GrokVoiceController,
    scope: CoroutineScope,
) : VoiceController {

    /**
     * Starts true, so the camera counts as permitted until setCameraPermission(false) is called.
     */
    private val cameraPermitted = MutableStateFlow(true)

    /**
     * Shared eagerly so that value is readable at once. The overlay shows only while processing
     * and Connected: processing during Connecting shows none.
     */
    override val state: StateFlow<VoiceClientState> =
        combine(controller.state, cameraPermitted) { state, camera ->
            VoiceClientState(
                state.connectionState,
                state.conversationId,
                camera,
                config = state.config,
                metrics = state.timing,
                isResponding = state.speaking == Speaker.Assistant,
                isMuted = state.isMuted,
                isSpeakerOn = !state.volumeMuted,
                inputText = state.currentText.orEmpty(),
                isCameraOn = state.isCameraEnabled,
                isSettingsVisible = state.showSettings,
                isOverlayVisible = state.isProcessing && state.connectionState == ConnectionState.Connected,
            )
        }.stateIn(
            scope,
            SharingStarted.Eagerly,
            VoiceClientState(controller.state.value.connectionState, controller.state.value.conversationId),
        )

    override fun connect() = controller.connect()

    override fun track(event: AnalyticsEvent) = controller.trackVoiceEvent(event)

    override fun setCameraPermission(granted: Boolean) {
        cameraPermitted.value = granted
    }

    override fun onInputTextChange(text: String) = controller.setCurrentText(text)

    /**
     * Null text reads as empty. Blank input such as "  " is dropped without sending; after a send
     * the input is reset to empty.
     */
    override fun sendText() {
        val text = controller.state.value.currentText.orEmpty()
        if (text.isBlank()) return
        controller.sendMessage(text)
        controller.setCurrentText("")
    }

    override fun setMuted(muted: Boolean) = controller.toggleMute(muted)

    /**
     * Toggles only while hidden, so repeated calls never flip it back.
     */
    override fun showSettings() {
        if (!controller.state.value.showSettings) controller.onSettingsToggled()
    }

    /**
     * Toggles only while shown, mirroring showSettings.
     */
    override fun hideSettings() {
        if (controller.state.value.showSettings) controller.onSettingsToggled()
    }

    override fun selectVoice(voice: Voice) = controller.onVoiceSelected(voice)

    override fun selectPersonality(personality: Personality) = controller.onPersonalitySelected(personality)

    override fun selectSpeed(speed: VoiceSpeed) = controller.onVoiceSpeedSelected(speed)

    /** The agent's audio plays (volume 1) while [on], and is silent otherwise. */
    override fun setSpeakerOn(on: Boolean) {
        // The action gets the inverse of on, matching isSpeakerOn = !volumeMuted in the state
        // above.
        controller.scope.launch { SetVolumeAction(controller, enabled = !on)(this) }
    }

    /**
     * Starts not ready; toggleCamera resets it to not ready on each call.
     */
    private val cameraState = MutableStateFlow(CameraState(isReady = false))

    override val camera: VoiceCamera = VoiceCamera(cameraState)

    /**
     * Turns the camera on (publishing it and the agent's vision) or off. On a device with no camera it stays off: the
     * session is told that vision is off, and the camera's state says that it is missing.
     */
    override fun toggleCamera(lifecycleOwner: LifecycleOwner) {
        val hasCamera = CameraManagerWrapper.from(controller.context).getCameraIdList().isNotEmpty()
        // On only when the camera is off now and the device lists at least one camera id. With no
        // camera, a tap from off still gives off.
        val on = !controller.state.value.isCameraEnabled && hasCamera
        // Set before the action launches; isMissing records that no camera id was found.
        cameraState.value = CameraState(isReady = false, isMissing = !hasCamera)
        controller.state.update { it.copy(isCameraEnabled = on) }
        controller.scope.launch { EnableCameraAction(controller, on)(this) }
    }

    override fun closeCamera() {
        // Already off: nothing to update or launch.
        if (!controller.state.value.isCameraEnabled) return
        controller.state.update { it.copy(isCameraEnabled = false) }
        controller.scope.launch { EnableCameraAction(controller, false)(this) }
    }
}
