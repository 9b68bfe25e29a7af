package app.voice

import kotlinx.serialization.Serializable

/** How fast the voice speaks, as a rate relative to normal speech. */
@Serializable
enum class VoiceSpeed(val value: Float) {
    Slow(0.75f), Normal(1.0f), Fast(1.25f);

    companion object {
        /** The speed before the user picks one. */
        val Default: VoiceSpeed get() = Normal
    }
}
