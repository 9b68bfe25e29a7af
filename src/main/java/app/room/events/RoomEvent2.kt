package app.room.events

import app.room.Participant
import app.room.Room

/** The base of the room's own events: raised by a room or by one of its participants. */
abstract class RoomEvent2 private constructor(private val source: Any) {
    constructor(room: Room) : this(room as Any)

    constructor(participant: Participant) : this(participant as Any)
}
