// Stands in for the voice-room SDK's room events and their event stream (no voice rooms here).
package io.livekit.android.events

import io.livekit.android.room.Room
import io.livekit.android.room.participant.LocalParticipant
import io.livekit.android.room.participant.Participant
import io.livekit.android.room.participant.RemoteParticipant
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** The events of one room, in the order the room raised them. */
sealed class RoomEvent(val room: Room) {
    class Connected(room: Room) : RoomEvent(room)
    class Reconnecting(room: Room) : RoomEvent(room)
    class Reconnected(room: Room) : RoomEvent(room)
    class Disconnected(room: Room, val error: Exception?) : RoomEvent(room)
    class FailedToConnect(room: Room, val error: Throwable) : RoomEvent(room)
    class ParticipantConnected(room: Room, val participant: RemoteParticipant) : RoomEvent(room)
    class ParticipantDisconnected(room: Room, val participant: RemoteParticipant) : RoomEvent(room)
    class DataReceived(
        room: Room,
        val data: ByteArray,
        val participant: RemoteParticipant?,
        val topic: String?,
    ) : RoomEvent(room)
    class TranscriptionReceived(
        room: Room,
        val transcriptionSegments: List<String>,
        val participant: Participant?,
    ) : RoomEvent(room)
    class TrackPublished(room: Room, val publication: Any?, val participant: Participant) : RoomEvent(room)
    class TrackUnpublished(room: Room, val publication: Any?, val participant: Participant) : RoomEvent(room)
    class LocalTrackSubscribed(room: Room, val publication: Any?, val participant: LocalParticipant) : RoomEvent(room)
}

/** Something that raises events of type [T]; [events] replays none and buffers a few. */
interface EventListenable<out T> {
    val events: SharedFlow<T>
}

/** The event stream of a room: [post] hands an event to every collector. */
class BroadcastEventBus<T> : EventListenable<T> {
    private val flow = MutableSharedFlow<T>(extraBufferCapacity = 64)

    override val events: SharedFlow<T> = flow.asSharedFlow()

    suspend fun postEvent(event: T) = flow.emit(event)

    fun tryPostEvent(event: T): Boolean = flow.tryEmit(event)
}

/** Collects every event of [this] until the collecting coroutine is cancelled. */
suspend fun <T> EventListenable<T>.collect(collector: suspend (T) -> Unit) {
    events.collect { collector(it) }
}
