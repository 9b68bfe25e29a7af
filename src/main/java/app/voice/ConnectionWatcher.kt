package app.voice

import io.livekit.android.events.RoomEvent
import io.livekit.android.events.collect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Watches, while the session is connected, whether the agent (a remote participant) is in the room:
 * [active] follows it, and each change goes to [AgentPresenceHandler].
 */
class ConnectionWatcher(private val controller: GrokVoiceController) {
    val scope: CoroutineScope get() = controller.scope

    var job: Job? = null

    /** True while an agent is in the room. */
    val active = MutableStateFlow(false)

    suspend fun watch() {
        val room = controller.awaitRoom()
        val handler = AgentPresenceHandler(controller)
        suspend fun refresh() {
            val present = room.remoteParticipants.isNotEmpty()
            if (active.value != present) {
                active.value = present
                handler(present)
            }
        }
        refresh()
        room.events.collect { event ->
            if (event is RoomEvent.ParticipantConnected || event is RoomEvent.ParticipantDisconnected) refresh()
        }
    }
}
