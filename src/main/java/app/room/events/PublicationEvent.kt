/*
 * RoomEvent2 subtype with two constructors: one builds the base event from a participant and a
 * publication, the other from a room alone.
 */
package app.room.events

import app.room.Participant
import app.room.Room
import app.room.track.Publication

class PublicationEvent : RoomEvent2 {
    constructor(
        participant: Participant,
        publication: Publication,
    ) : super(participant)

    constructor(
        room: Room,
    ) : super(room)
}
