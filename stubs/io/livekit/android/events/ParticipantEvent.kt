// Stands in for the voice-room SDK's participant events (no voice rooms here): a participant's track publications.
package io.livekit.android.events

import io.livekit.android.room.participant.Participant
import io.livekit.android.room.track.TrackPublication

/** The events of one participant, in the order it raised them. */
sealed class ParticipantEvent(val participant: Participant) {
    class TrackPublished(participant: Participant, val publication: TrackPublication) : ParticipantEvent(participant)
    class TrackUnpublished(participant: Participant, val publication: TrackPublication) : ParticipantEvent(participant)
}
