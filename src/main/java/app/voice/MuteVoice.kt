package app.voice

/** Asks the voice conversation to mute itself. */
data object MuteVoice
