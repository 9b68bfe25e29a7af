// Stands in for the voice-room SDK's media track (no media here): its name, kind and stream state.
package io.livekit.android.room.track

abstract class Track(val name: String, val kind: Kind) {
    enum class Kind { AUDIO, VIDEO, UNKNOWN }

    /** Whether the server is sending the track's media. */
    enum class StreamState { ACTIVE, PAUSED, UNKNOWN }

    var streamState: StreamState = StreamState.UNKNOWN
}
