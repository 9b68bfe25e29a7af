package app.voice

import kotlinx.coroutines.flow.MutableStateFlow

/** Who is speaking in a voice conversation. */
enum class SpeakerType { User, Agent, None }

/** What the voice screen shows. */
data class VoiceUiState(val speaker: SpeakerType = SpeakerType.None, val active: Boolean = false)

/** The voice session's UI state; [isLocal] tells whether a room participant is the local user. */
class VoiceHolder(private val isLocal: (Any?) -> Boolean) {
    val uiState = MutableStateFlow(VoiceUiState())

    /** True when [participant] is the local user. */
    fun isCurrentRoom(participant: Any?): Boolean = isLocal(participant)
}
