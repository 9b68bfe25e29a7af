// Stands in for the voice-room SDK's remote audio track (renamed in the recovered code): a WebRTC audio track that the agent publishes.
package Mf

import io.livekit.android.room.track.Track
import livekit.org.webrtc.AudioTrack

class t_2(name: String, @JvmField val i: AudioTrack) : Track(name, Kind.AUDIO) {
    /** Guards the WebRTC track: true once the native track is gone. */
    @JvmField
    val a: r_2 = r_2()

    private var disposed = false

    /** True once this track is disposed. */
    fun d(): Boolean = disposed

    fun dispose() {
        disposed = true
        a.release()
    }
}

/** The guard of a WebRTC track (renamed): a() is true once the native track is released. */
class r_2 {
    @Volatile
    private var released = false

    fun a(): Boolean = released

    fun release() {
        released = true
    }
}

/** Sets [volume] on [target]'s WebRTC track on the RTC thread, unless the track or its guard is gone by then. */
class s_2(
    private val guard: r_2,
    private val owner: t_2,
    private val unit: Unit,
    private val target: t_2,
    private val volume: Double,
) : Runnable {
    override fun run() {
        if (guard.a() || owner.d()) return
        target.i.setVolume(volume)
    }
}
