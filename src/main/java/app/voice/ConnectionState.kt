package app.voice

/**
 * The connection of a voice session, as the screen shows it. The voice screen picks its status label by ordinal:
 * 1 (connected) and 3 (connecting).
 */
enum class ConnectionState { Disconnected, Connected, MissingPermission, Connecting }
