package app.voice

import analytics.AnalyticsEvent
import kotlinx.coroutines.flow.StateFlow

/** What the voice screens ask of a voice session. */
interface VoiceController {
    val state: StateFlow<VoiceClientState>

    /** Starts a session (when none runs). */
    fun connect()

    /** Sends [event] to analytics with the session's request id. */
    fun track(event: AnalyticsEvent)

    /** Notes whether the app may use the camera for the session. */
    fun setCameraPermission(granted: Boolean)
}

/** The part of a voice session's state that the voice screens read. */
data class VoiceClientState(
    val status: ConnectionState,
    val conversationId: String?,
    val cameraPermitted: Boolean = true,
)
