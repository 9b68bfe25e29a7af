// Stands in for WebRTC's data channel (WebRTC is a device here): a labelled channel that hands what it receives to its observer.
package livekit.org.webrtc

import java.nio.ByteBuffer

class DataChannel(private val label: String) {
    /** Told of the channel's messages. */
    interface Observer {
        fun onBufferedAmountChange(previousAmount: Long)
        fun onStateChange()
        fun onMessage(buffer: Buffer)
    }

    /** One message: its bytes and whether they are binary. */
    class Buffer(@JvmField val data: ByteBuffer, @JvmField val binary: Boolean)

    private var observer: Observer? = null

    fun label(): String = label

    fun registerObserver(observer: Observer) {
        this.observer = observer
    }

    /** A message arrives on the channel (the device's side). */
    fun receive(buffer: Buffer) {
        observer?.onMessage(buffer)
    }
}
