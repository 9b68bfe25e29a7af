package app.voice

import kotlinx.serialization.Serializable

/** The state of the voice mode connection. */
@Serializable
enum class Connection { Disconnected, Connecting, Connected }
