package app.voice

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The voice mode of a conversation screen over the app's voice session: a session runs while the
 * controller is not disconnected; stopping it disconnects with the screen's reason. [screen] is the
 * voice screen that the conversation shows while a session runs (its panel asks for the microphone,
 * shows the status and the controls); starting goes through it when there is one.
 */
class ConversationVoiceComponent(
    private val controller: GrokVoiceController,
    scope: CoroutineScope,
    screenFactory: ((ConversationVoiceComponent) -> GrokVoiceComponent)? = null,
) : VoiceComponent {

    override val session: VoiceComponent.Session = object : VoiceComponent.Session {
        override val state: StateFlow<VoiceComponent.SessionState> =
            controller.state
                .map { VoiceComponent.SessionState(active = it.connectionState != ConnectionState.Disconnected) }
                .stateIn(scope, SharingStarted.Eagerly, VoiceComponent.SessionState())

        override fun stop(reason: VoiceNavigation) {
            if (!state.value.active) return
            controller.disconnectFromSource(
                when (reason) {
                    VoiceNavigation.Navigation -> DisconnectSource.Navigation
                    VoiceNavigation.Screen -> DisconnectSource.User
                },
            )
        }
    }

    override val activeSession: VoiceComponent.Session get() = session

    /** The voice screen over this session, if the conversation draws one. */
    val screen: GrokVoiceComponent? = screenFactory?.invoke(this)

    override fun start() {
        screen?.connect() ?: controller.connect()
    }
}
