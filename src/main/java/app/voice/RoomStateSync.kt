package app.voice

import io.livekit.android.room.Room
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Keeps the controller's connection state in step with its room, as the room's state collector
 * does: a connected room stamps the connect time and starts the foreground service; every change
 * is also reported through [RoomStateHandler].
 */
fun GrokVoiceController.syncRoomState(): Job =
    scope.launch {
        val handler = RoomStateHandler(this@syncRoomState)
        awaitRoom().stateChanges.collect { roomState ->
            val connection = when (roomState) {
                Room.State.CONNECTING, Room.State.RECONNECTING -> ConnectionState.Connecting
                Room.State.CONNECTED -> ConnectionState.Connected
                Room.State.DISCONNECTED -> ConnectionState.Disconnected
            }
            updateState {
                val timing = if (connection == ConnectionState.Connected) {
                    it.timing.copy(connectedAt = System.currentTimeMillis())
                } else {
                    it.timing
                }
                it.copy(connectionState = connection, timing = timing)
            }
            if (connection == ConnectionState.Connected) updateForegroundService(true)
            handler(roomState)
        }
    }
