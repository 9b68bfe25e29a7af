package app.voice

/** The connection of a voice session, as the screen shows it. */
enum class ConnectionState { Disconnected, MissingPermission, Connecting, Connected }
