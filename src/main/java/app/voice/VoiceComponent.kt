package app.voice

import kotlinx.coroutines.flow.StateFlow

/** The voice mode of a conversation screen, as the screen drives it. */
interface VoiceComponent {
    /** The voice session of the screen. */
    val session: Session

    /** The session that runs now (the screen's own one unless another took over). */
    val activeSession: Session

    /** Starts voice mode. */
    fun start()

    /** A voice session: whether it runs, and how to stop it. */
    interface Session {
        val state: StateFlow<SessionState>

        fun stop(reason: VoiceNavigation)
    }

    /** Whether a voice session runs. */
    data class SessionState(val active: Boolean = false) {
        /** [active], under the name the home top bar (app.voice.J0_2) reads it by. */
        val d: Boolean get() = active
    }
}
