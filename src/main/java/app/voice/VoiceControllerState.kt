package app.voice

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import repository.VoiceConfig

/** When the steps of a voice session happened, under the name that the controller uses. */
typealias VoiceTimingState = TimingStats

/** Who is speaking, under the name that the room-event collector uses. */
typealias SpeakingState = Speaker

/** The controller's state, as the room-event collector reads it. */
typealias VoiceState = VoiceControllerState

/** Everything the voice screen shows about a session. */
data class VoiceControllerState(
    val connectionState: ConnectionState,
    val isMuted: Boolean,
    val isMicrophoneMuted: Boolean,
    val isPaused: Boolean,
    val conversationId: String?,
    val timing: TimingStats,
    val config: VoiceConfig?,
    val tokenRequestId: String,
    val currentText: String?,
    val showSettings: Boolean,
    val speaking: Speaker,
    val audioLevel: Float,
    val hasResponse: Boolean,
    val isDeafened: Boolean,
    val isCameraEnabled: Boolean,
    val isProcessing: Boolean,
    val isTablet: Boolean,
    val roomToken: String,
    /** The session settings in force; cleared when the room disconnects. */
    val session: SessionConfig? = null,
    /** True while the agent is in the room and it is the user's turn to speak, unmuted. */
    val isListening: Boolean = false,
    /** The connect step's own flags: cleared when a connect starts (see [ConnectLambda]). */
    val isConnected: Boolean = false,
    val isSpeaking: Boolean = false,
    /** When the connect under way started; null before the first connect. */
    val connectionMetrics: ConnectionMetrics? = null,
    /** True while the agent's audio plays at volume 0 (see [SetVolumeAction]). */
    val volumeMuted: Boolean = false,
)

/** The timing of one connect, started when the connect begins. */
data class ConnectionMetrics(val startedAtMillis: Long)

/** The microphone's own mute flag (the room's), beside the user's [VoiceControllerState.isMuted]. */
val VoiceControllerState.isUserMuted: Boolean
    get() = isMicrophoneMuted

/** What the foreground notification shows. */
data class ForegroundParams(
    val muted: Boolean,
    val connected: Boolean,
    val startedAtMs: Long,
    val appInForeground: Boolean,
)

/** Why a voice session ends. */
enum class DisconnectSource(val label: String) {
    User("user"),
    Navigation("navigation"),
    Server("server"),
    CompetingAudio("competing_audio"),
    Background("background"),
}

/** A personality the voice can take; [isSelected] marks the user's choice. */
@Serializable
@SerialName("ai.x.grok.voice.GrokVoiceController.Personality")
data class Personality(
    val id: String,
    val name: String,
    val prompt: String,
    val isSelected: Boolean,
)

/** The settings of a voice session that the server receives (as a session update). */
typealias SessionConfig = SessionUpdate

/** True when this voice is the user's choice. */
val Voice.isSelected: Boolean get() = selected
