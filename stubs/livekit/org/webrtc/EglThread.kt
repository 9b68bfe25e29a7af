// Stands in for WebRTC's EglThread (LiveKit's build, not served): its release monitor and the default monitor's body.
package livekit.org.webrtc

/** A shared EGL thread; its [ReleaseMonitor] decides whether a release ends it. */
class EglThread {
    fun interface ReleaseMonitor {
        /** Whether [thread] may be released now. */
        fun onRelease(thread: EglThread?): Boolean
    }

    companion object {
        /** The default release monitor's body: the thread is always released. */
        @JvmStatic
        fun a(thread: EglThread?): Boolean = true
    }
}
