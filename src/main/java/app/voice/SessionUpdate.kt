package app.voice

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so callers set only the settings they update.
 */
@Serializable
@SerialName("ai.x.grok.voice.SessionUpdate")
data class SessionUpdate(
    val voice: String? = null,
    val personality: String? = null,
    val turn_detection: TurnDetection? = null,
    val instructions: String? = null,
    val enable_vision: Boolean? = null,
    val playback_speed: Double? = null,
) {
    /** The form that the voice screen's session config builds (named as the screen names them). */
    constructor(
        voice: String?,
        personality: String?,
        turnDetection: TurnDetection?,
        instructions: String?,
        playbackSpeed: Float,
    ) : this(voice, personality, turnDetection, instructions, null, playbackSpeed.toDouble())
}
