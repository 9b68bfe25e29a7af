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
            VoiceClientState(state.connectionState, state.conversationId, camera)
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
}
