// Stands in for the voice-room SDK's data-channel manager (no WebRTC here): it watches one data channel until disposed.
package io.livekit.android.room.datachannel

import livekit.org.webrtc.DataChannel

class DataChannelManager(val dataChannel: DataChannel) {
    var isDisposed: Boolean = false
        private set

    fun dispose() {
        isDisposed = true
    }
}
