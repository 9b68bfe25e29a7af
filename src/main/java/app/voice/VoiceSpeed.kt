package app.voice

import kotlinx.serialization.Serializable

/** How fast the voice speaks. */
@Serializable
enum class VoiceSpeed { Slow, Normal, Fast }
