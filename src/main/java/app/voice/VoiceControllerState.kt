package app.voice

import repository.VoiceConfig

/** When the steps of a voice session happened (epoch millis, 0 for not yet). */
data class VoiceTimingState(
    val startedAt: Long = 0L,
    val tokenErrorAt: Long = 0L,
    val connectedAt: Long = 0L,
    val lastResumedAt: Long = 0L,
    val rpcAgentReady: Long = 0L,
)

/** Everything the voice screen shows about a session. */
data class VoiceControllerState(
    val connectionState: ConnectionState,
    val isMuted: Boolean,
    val isMicrophoneMuted: Boolean,
    val isPaused: Boolean,
    val conversationId: String?,
    val timing: VoiceTimingState,
    val config: VoiceConfig?,
    val tokenRequestId: String,
    val currentText: String?,
    val showSettings: Boolean,
    val speaker: Speaker,
    val audioLevel: Float,
    val hasResponse: Boolean,
    val isDeafened: Boolean,
    val isCameraEnabled: Boolean,
    val isProcessing: Boolean,
    val isTablet: Boolean,
    val roomToken: String,
)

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
