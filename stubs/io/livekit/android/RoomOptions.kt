// Stands in for the voice-room SDK's room and connect options.
package io.livekit.android

/** How a room handles media: adaptive streaming and dynacast. */
data class RoomOptions(
    val adaptiveStream: Boolean = false,
    val dynacast: Boolean = false,
)

/** How a room connects: whether it subscribes to the other members' tracks. */
data class ConnectOptions(
    val autoSubscribe: Boolean = true,
)
