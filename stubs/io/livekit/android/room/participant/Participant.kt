// Stands in for the voice-room SDK's participants (no voice rooms here): identity, microphone and data.
package io.livekit.android.room.participant

import io.livekit.android.room.track.Track
import io.livekit.android.room.track.TrackPublication

open class Participant(
    val sid: String,
    val identity: String?,
) {
    var name: String? = null
    var isSpeaking: Boolean = false
    var attributes: Map<String, String> = emptyMap()

    /** The tracks this participant publishes, by track sid. */
    var trackPublications: Map<String, TrackPublication> = emptyMap()

    /** The published audio tracks, each with its track (null while not subscribed). */
    val audioTrackPublications: List<Pair<TrackPublication, Track?>>
        get() = trackPublications.values
            .filter { it.track?.kind == Track.Kind.AUDIO }
            .map { it to it.track }
}
