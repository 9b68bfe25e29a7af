// Stands in for the voice-room SDK's room (no voice rooms here): no server; keeps its state, carries the app's data messages (an outbox), raises room events.
package io.livekit.android.room

import android.content.Context
import io.livekit.android.ConnectOptions
import io.livekit.android.RoomOptions
import io.livekit.android.audio.AudioHandler
import io.livekit.android.audio.AudioSwitchHandler
import io.livekit.android.events.BroadcastEventBus
import io.livekit.android.events.RoomEvent
import io.livekit.android.room.participant.LocalParticipant
import io.livekit.android.room.participant.RemoteParticipant
import io.livekit.android.room.participant.DataPublishReliability
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class Room(val context: Context) {

    enum class State { CONNECTING, CONNECTED, DISCONNECTED, RECONNECTING }

    /** One data message that the local participant sent. */
    data class DataMessage(
        val data: ByteArray,
        val topic: String?,
        val reliability: DataPublishReliability,
        val destinationIdentities: List<String>,
    )

    private val stateFlow = MutableStateFlow(State.DISCONNECTED)

    val state: State get() = stateFlow.value

    /** The room state as a flow. */
    val stateChanges: StateFlow<State> get() = stateFlow

    val events: BroadcastEventBus<RoomEvent> = BroadcastEventBus()

    /** The room's audio routing. */
    val audioHandler: AudioHandler = AudioSwitchHandler()

    val localParticipant: LocalParticipant = LocalParticipant(this, "PA_local", UUID.randomUUID().toString())

    private val remotes = LinkedHashMap<String, RemoteParticipant>()

    val remoteParticipants: Map<String, RemoteParticipant> get() = remotes.toMap()

    /** The messages sent with [LocalParticipant.publishData], oldest first. */
    val outbox: MutableList<DataMessage> = java.util.Collections.synchronizedList(mutableListOf())

    /** Media options, set before connecting. */
    var roomOptions: RoomOptions = RoomOptions()

    var connectOptions: ConnectOptions = ConnectOptions()
        private set

    var serverUrl: String? = null
        private set

    var token: String? = null
        private set

    /**
     * "Connects": a blank url or token fails with [RoomException.ConnectException], as a refused
     * connection does; otherwise the room is connected.
     */
    suspend fun connect(url: String, token: String, options: ConnectOptions = ConnectOptions()) {
        connectOptions = options
        stateFlow.value = State.CONNECTING
        if (url.isBlank() || token.isBlank()) {
            stateFlow.value = State.DISCONNECTED
            val error = RoomException.ConnectException("No server at '$url'")
            events.postEvent(RoomEvent.FailedToConnect(this, error))
            throw error
        }
        serverUrl = url
        this.token = token
        stateFlow.value = State.CONNECTED
        events.postEvent(RoomEvent.Connected(this))
    }

    fun disconnect() {
        if (stateFlow.value == State.DISCONNECTED) return
        stateFlow.value = State.DISCONNECTED
        localParticipant.releaseMicrophone()
        remotes.clear()
        audioHandler.stop()
        events.tryPostEvent(RoomEvent.Disconnected(this, null))
    }

    internal fun deliver(message: DataMessage) {
        outbox.add(message)
    }

    /** A data message from [participant] (the agent), raised as [RoomEvent.DataReceived]. */
    suspend fun receiveData(data: ByteArray, topic: String?, participant: RemoteParticipant? = null) {
        events.postEvent(RoomEvent.DataReceived(this, data, participant, topic))
    }

    /** The local participant, under the engine's renamed name. */
    val x: LocalParticipant get() = localParticipant

    companion object {
        /** Raises [event] on [room]'s event stream: the engine's renamed accessor to the room's own emit. */
        @JvmStatic
        fun f(room: Room, event: RoomEvent) {
            room.events.tryPostEvent(event)
        }
    }

    /** [participant] joins the room. */
    suspend fun addRemoteParticipant(participant: RemoteParticipant) {
        remotes[participant.sid] = participant
        events.postEvent(RoomEvent.ParticipantConnected(this, participant))
    }
}
