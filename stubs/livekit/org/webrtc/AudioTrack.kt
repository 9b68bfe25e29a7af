// Stands in for WebRTC's audio track (WebRTC is a device here): it keeps the playback volume set on it.
package livekit.org.webrtc

class AudioTrack(private val id: String) {
    /** The playback volume, 0.0 (silent) to 10.0; 1.0 plays the track as received. */
    @Volatile
    var volume: Double = 1.0
        private set

    fun id(): String = id

    fun setVolume(volume: Double) {
        this.volume = volume
    }
}
