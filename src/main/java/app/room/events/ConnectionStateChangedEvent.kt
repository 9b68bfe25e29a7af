/*
 * Room event carrying the new and old connection states; the room is both stored and passed to
 * RoomEvent2.
 */
package app.room.events

import app.room.ConnectionState
import app.room.Room

class ConnectionStateChangedEvent(
    val room: Room,
    val newState: ConnectionState,
    val oldState: ConnectionState,
) : RoomEvent2(room)
