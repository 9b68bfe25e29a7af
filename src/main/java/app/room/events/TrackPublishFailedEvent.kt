/*
 * Reports a failed track publish, carrying the participant, the track and the PublishException;
 * the participant is passed to RoomEvent2.
 */
package app.room.events

import app.room.Participant
import app.room.track.Track
import io.livekit.android.room.track.TrackException

class TrackPublishFailedEvent(
    val participant: Participant,
    val track: Track,
    val publishException: TrackException.PublishException,
) : RoomEvent2(participant)
