// Stands in for the voice-room SDK's peer-connection transport under its renamed name.
package Ef

import livekit.org.webrtc.IceCandidate
import livekit.org.webrtc.PeerConnection

/** [e] the peer connection, [f] the remote candidates waiting for a remote description, [g] whether ICE restarts. */
class A_2(@JvmField val e: PeerConnection) {
    @JvmField val f: MutableList<IceCandidate> = ArrayList()
    @JvmField var g: Boolean = false
}
