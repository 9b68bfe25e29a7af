package app.voice

/** A voice session's state (whether it runs: `d`), under the name the home top bar uses. */
typealias J0_2 = VoiceComponent.SessionState
