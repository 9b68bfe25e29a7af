// Stands in for the voice-room SDK's local audio track (no voice rooms here): its capture options only.
package io.livekit.android.room.track

/** Capture options of a microphone track. */
data class LocalAudioTrackOptions(
    val noiseSuppression: Boolean = true,
    val echoCancellation: Boolean = true,
    val autoGainControl: Boolean = true,
    val highPassFilter: Boolean = true,
    val typingNoiseDetection: Boolean = true,
)

open class LocalAudioTrack(
    name: String,
    val options: LocalAudioTrackOptions = LocalAudioTrackOptions(),
) : Track(name, Kind.AUDIO)
