package voice

/** A voice conversation, as a highlights conversation is handed it. */
interface VoiceSession
