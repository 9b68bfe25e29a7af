// Stands in for the voice-room SDK engine's participant-event collector (renamed in the recovered code): raises a participant's events on its room.
package app.room.flow

import io.livekit.android.events.ParticipantEvent
import io.livekit.android.events.RoomEvent
import io.livekit.android.room.Room
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the events of [room]'s local participant (kind 1) and raises the matching room events
 * while the room is connected, as the SDK's room does for its local participant.
 */
class RoomEventCollector(
    @JvmField val room: Room,
    @JvmField val kind: Int,
) : FlowCollector<ParticipantEvent> {
    override suspend fun emit(value: ParticipantEvent) {
        check(kind == 1) { "Unknown collector kind $kind" }
        if (room.state != Room.State.CONNECTED) return
        val event = when (value) {
            is ParticipantEvent.TrackPublished -> RoomEvent.TrackPublished(room, value.publication, value.participant)
            is ParticipantEvent.TrackUnpublished -> RoomEvent.TrackUnpublished(room, value.publication, value.participant)
        }
        room.events.postEvent(event)
    }
}
