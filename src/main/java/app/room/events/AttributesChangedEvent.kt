/*
 * Room event carrying the new attribute map alongside the previous attributes, with the room
 * passed to RoomEvent2.
 */
package app.room.events

import app.room.Room

class AttributesChangedEvent(
    room: Room,
    val attributes: LinkedHashMap<String, String>,
    val oldAttributes: Map<String, String>,
) : RoomEvent2(room)
