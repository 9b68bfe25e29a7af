package app.room.events

import app.room.Participant
import app.room.Room

/** The base of the room's own events: raised by a [room] or by one of its participants. */
abstract class RoomEvent2 private constructor(val room: Room?, val participant: Participant?) {
    constructor(room: Room) : this(room, null)

    constructor(participant: Participant) : this(null, participant)
}
