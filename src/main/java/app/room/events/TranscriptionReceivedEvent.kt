/*
 * Room event carrying a list of received transcriptions, with the room passed to RoomEvent2.
 */
package app.room.events

import app.room.Room

class TranscriptionReceivedEvent(
    room: Room,
    val transcriptions: List<*>,
) : RoomEvent2(room)
