// Stands in for the voice-room SDK engine's data-channel observer: each message on the channel reaches the engine.
package app.room.flow

import io.livekit.android.room.a
import livekit.org.webrtc.DataChannel

class ExceptionHandler(
    private val engine: a,
    private val channel: DataChannel,
) : DataChannel.Observer {
    override fun onBufferedAmountChange(previousAmount: Long) {}

    override fun onStateChange() {}

    override fun onMessage(buffer: DataChannel.Buffer) {
        val bytes = ByteArray(buffer.data.remaining())
        buffer.data.get(bytes)
        engine.received.add(channel.label() to bytes)
    }
}
