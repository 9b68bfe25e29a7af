package app.voice

import app.flow.StateChange
import app.room.flow.RoomState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import permissions.Permission

/**
 * Keeps the controller in step with its room through the room-state collector ([VoiceEventCollector]):
 * each change of the room's state (with the one before it; also reported through [RoomStateHandler]),
 * the connection state from the room's state, the connecting flag and the microphone permission,
 * the agent watcher while connected, and whether the agent listens. Once the room connects with the microphone
 * allowed, the room's microphone follows the user's mute flag (as the state shows it).
 */
fun GrokVoiceController.syncRoomState(): Job =
    scope.launch {
        val controller = this@syncRoomState
        val room = awaitRoom()
        val handler = RoomStateHandler(controller)
        launch {
            // The connection state is set first, so the room-state handlers see it.
            var previous: RoomState? = null
            var first = true
            combine(room.stateChanges, isConnecting) { roomState, connecting -> roomState to connecting }
                .collect { (roomState, connecting) ->
                    val missingPermission = !permissionChecker.isGranted(Permission.RECORD_AUDIO)
                    VoiceEventCollector(controller, 4).emit(Triple(roomState, connecting, missingPermission))
                    if (first || roomState != previous) {
                        VoiceEventCollector(controller, 0).emit(StateChange(previous, roomState))
                        handler(roomState)
                        if (roomState == RoomState.CONNECTED && !missingPermission) launch { setMicrophoneMuted(state.value.isMuted) }
                        previous = roomState
                        first = false
                    }
                }
        }
        launch {
            state.map { it.connectionState }.distinctUntilChanged().collect(VoiceEventCollector(controller, 1))
        }
        launch {
            combine(connectionWatcher.active, state) { present, current -> present to current }
                .collect(VoiceEventCollector(controller, 3))
        }
    }
