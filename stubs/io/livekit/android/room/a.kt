// Stands in for the voice-room SDK's RTC engine under its renamed name (no WebRTC here): it keeps the data messages that reach its channels, and its transports, data channels and their lock.
package io.livekit.android.room

import io.livekit.android.room.datachannel.DataChannelManager
import java.util.Collections
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import livekit.org.webrtc.DataChannel

class a {
    /** The messages received on the engine's data channels: channel label and bytes, oldest first. */
    val received: MutableList<Pair<String, ByteArray>> = Collections.synchronizedList(mutableListOf())

    /** Guards the transports and data channels below (the engine's configuration lock). */
    @JvmField
    val H: Mutex = Mutex()

    /** Watches the publisher transport's connection. */
    @JvmField
    val q: PublisherTransportObserver = PublisherTransportObserver()

    /** Watches the subscriber transport's connection. */
    @JvmField
    val r: SubscriberTransportObserver = SubscriberTransportObserver()

    /** The publisher and subscriber transports, while connected. */
    @JvmField
    var s: PeerConnectionTransport? = null

    @JvmField
    var t: PeerConnectionTransport? = null

    /** Watches the reliable channel's buffered amount. */
    @JvmField
    var x: Job? = null

    /** The reliable data channel and its manager. */
    @JvmField
    var u: DataChannel? = null

    @JvmField
    var w: DataChannelManager? = null

    /** The lossy data channel and its manager. */
    @JvmField
    var v: DataChannel? = null

    @JvmField
    var y: DataChannelManager? = null

    /** True when the subscriber transport is the primary one. */
    @JvmField
    var D: Boolean = false
}

/** Tells the engine when the publisher transport's connection changes ([d]: the listener, null when none). */
class PublisherTransportObserver {
    @JvmField
    var d: ((String) -> Unit)? = null
}

/** Tells the engine when the subscriber transport's connection changes ([e]: the listener, null when none). */
class SubscriberTransportObserver {
    @JvmField
    var e: ((String) -> Unit)? = null
}

/** One peer connection of the engine; [close] ends it. */
class PeerConnectionTransport(val name: String) {
    var isClosed: Boolean = false
        private set

    suspend fun close() {
        isClosed = true
    }
}
