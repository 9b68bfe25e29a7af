package app.voice

import analytics.AnalyticsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/** The connection states under the name the voice component uses. */
typealias ConnectionStatus = ConnectionState

/** The voice session of [controller] as the voice screens see it. */
class VoiceClient(
    private val controller: GrokVoiceController,
    scope: CoroutineScope,
) : VoiceController {

    private val cameraPermitted = MutableStateFlow(true)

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
                inputText = state.currentText.orEmpty(),
                isCameraOn = state.isCameraEnabled,
                isSettingsVisible = state.showSettings,
                isOverlayVisible = state.isProcessing,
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

    override fun sendText() {
        val text = controller.state.value.currentText.orEmpty()
        if (text.isBlank()) return
        controller.sendMessage(text)
        controller.setCurrentText("")
    }

    override fun setMuted(muted: Boolean) = controller.toggleMute(muted)

    override fun showSettings() {
        if (!controller.state.value.showSettings) controller.onSettingsToggled()
    }

    override fun hideSettings() {
        if (controller.state.value.showSettings) controller.onSettingsToggled()
    }

    override fun selectVoice(voice: Voice) = controller.onVoiceSelected(voice)

    override fun selectPersonality(personality: Personality) = controller.onPersonalitySelected(personality)

    override fun selectSpeed(speed: VoiceSpeed) = controller.onVoiceSpeedSelected(speed)
}
