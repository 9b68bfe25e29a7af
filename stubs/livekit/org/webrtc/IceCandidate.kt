// Stands in for WebRTC's ICE candidate (WebRTC is a device here).
package livekit.org.webrtc

class IceCandidate(@JvmField val sdpMid: String?, @JvmField val sdpMLineIndex: Int, @JvmField val sdp: String) {
    override fun toString(): String = "$sdpMid:$sdpMLineIndex:$sdp"
}
