// Stands in for the voice-room SDK's track publications: a track that a participant offers the room.
package io.livekit.android.room.track

import io.livekit.android.room.participant.Participant

open class TrackPublication(
    val sid: String,
    val name: String,
    open val track: Track?,
    val participant: Participant,
) {
    var muted: Boolean = false
}

/** A track that another member of the room publishes. */
class RemoteTrackPublication(
    sid: String,
    name: String,
    track: Track?,
    participant: Participant,
) : TrackPublication(sid, name, track, participant) {
    var subscribed: Boolean = false
}
