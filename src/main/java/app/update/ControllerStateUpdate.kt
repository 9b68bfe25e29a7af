package app.update

import app.room.flow.RoomState
import app.voice.ConnectionState
import app.voice.GrokVoiceController
import app.voice.VoiceControllerState

/**
 * The controller's connection state from its room's state and two flags: [reopen] is true while the
 * controller is fetching a token and connecting, [shouldGoOffline] while the microphone permission is
 * missing (which wins over everything else).
 */
class ControllerStateUpdate(
    val controller: GrokVoiceController,
    val roomState: RoomState?,
    val reopen: Boolean,
    val shouldGoOffline: Boolean,
) : (VoiceControllerState) -> VoiceControllerState {
    override fun invoke(state: VoiceControllerState): VoiceControllerState {
        val connection = when {
            shouldGoOffline -> ConnectionState.MissingPermission
            roomState == RoomState.CONNECTED -> ConnectionState.Connected
            reopen || roomState == RoomState.CONNECTING || roomState == RoomState.RECONNECTING ->
                ConnectionState.Connecting
            else -> ConnectionState.Disconnected
        }
        return state.copy(connectionState = connection)
    }
}
