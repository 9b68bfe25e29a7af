// Stands in for the voice-room SDK's connect request (renamed in the recovered code): room, options, url and token.
package app.room.flow

import io.livekit.android.ConnectOptions
import io.livekit.android.RoomOptions
import io.livekit.android.room.Room

data class RoomConnectParams(
    val room: Room,
    val customRoomOptions: RoomOptions?,
    val serverUrl: String,
    val token: String,
    val connectOptions: ConnectOptions?,
)
