/*
 * Change event pairing a track with a stream state; it extends ChangeEvent rather than RoomEvent2.
 */
package app.room.events

import app.events.ChangeEvent
import app.room.track.StreamState
import app.room.track.Track

class TrackStreamEvent(
    val track: Track,
    val streamState: StreamState,
) : ChangeEvent()
