package app.voice

/** The audio side of a voice session. */
object VoiceAudioManager {
    /** An audio setting change for the session: the playback [speed] (1.0 is normal). */
    data class AudioLevelData(val speed: Double)
}
