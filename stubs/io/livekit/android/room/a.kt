// Stands in for the voice-room SDK's RTC engine under its renamed name (no WebRTC here): it keeps the data messages that reach its channels.
package io.livekit.android.room

import java.util.Collections

class a {
    /** The messages received on the engine's data channels: channel label and bytes, oldest first. */
    val received: MutableList<Pair<String, ByteArray>> = Collections.synchronizedList(mutableListOf())
}
