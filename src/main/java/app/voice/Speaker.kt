package app.voice

import kotlinx.serialization.Serializable

/** Who is speaking in voice mode. */
@Serializable
enum class Speaker { User, Assistant }
