/*
 * Room event carrying a transcriber and a stream state; only the room is passed to RoomEvent2.
 */
package app.room.events

import app.room.Room
import app.room.track.StreamState
import app.room.track.Transcriber

class StreamStateChangedEvent(
    room: Room,
    val transcriber: Transcriber,
    val streamState: StreamState,
) : RoomEvent2(
    room
)
