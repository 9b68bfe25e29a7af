package app.update

import app.room.flow.RoomState
import app.voice.ConnectionState
import app.voice.GrokVoiceController
import app.voice.VoiceControllerState

/**
 * The controller's connection state from its room's state and two flags: [reopen] is true while the
 * controller is fetching a token and connecting, [shouldGoOffline] while the microphone permission is
 * missing (a connect that is under way then shows the missing permission).
 */
class ControllerStateUpdate(
    val controller: GrokVoiceController,
    val roomState: RoomState?,
    val reopen: Boolean,
    val shouldGoOffline: Boolean,
) : (VoiceControllerState) -> VoiceControllerState {
    override fun invoke(state: VoiceControllerState): VoiceControllerState {
        val connection = when {
            roomState == RoomState.CONNECTED -> ConnectionState.Connected
            reopen || roomState == RoomState.CONNECTING || roomState == RoomState.RECONNECTING ->
                if (shouldGoOffline) ConnectionState.MissingPermission else ConnectionState.Connecting
            else -> ConnectionState.Disconnected
        }
        return state.copy(connectionState = connection)
    }
}
