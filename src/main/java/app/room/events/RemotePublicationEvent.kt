/*
 * Event pairing a remote participant with a remote publication, where the participant is passed as
 * the base RoomEvent2.
 */
package app.room.events

import app.room.RemoteParticipant
import app.room.track.RemotePublication

class RemotePublicationEvent(
    val participant: RemoteParticipant,
    val publication: RemotePublication,
) : RoomEvent2(participant)
