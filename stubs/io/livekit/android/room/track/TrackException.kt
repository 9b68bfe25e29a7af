// Stands in for the voice-room SDK's track errors.
package io.livekit.android.room.track

sealed class TrackException(message: String? = null, cause: Throwable? = null) : Exception(message, cause) {
    class InvalidTrackTypeException(message: String? = null, cause: Throwable? = null) : TrackException(message, cause)
    class DuplicateTrackException(message: String? = null, cause: Throwable? = null) : TrackException(message, cause)
    class InvalidTrackStateException(message: String? = null, cause: Throwable? = null) : TrackException(message, cause)
    class MediaException(message: String? = null, cause: Throwable? = null) : TrackException(message, cause)
    class PublishException(message: String? = null, cause: Throwable? = null) : TrackException(message, cause)
}
