// Stands in for the voice-room SDK's audio routing (a device: no audio focus or routing here).
package io.livekit.android.audio

/** Audio routing of a room: started while a session plays sound. */
interface AudioHandler {
    fun start()
    fun stop()
}

/** Switches the audio output between devices; the stand-in only keeps whether it is started. */
class AudioSwitchHandler : AudioHandler {
    var isStarted: Boolean = false
        private set

    override fun start() {
        isStarted = true
    }

    override fun stop() {
        isStarted = false
    }
}
