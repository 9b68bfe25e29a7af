// Stands in for WebRTC's session description (WebRTC is a device here).
package livekit.org.webrtc

class SessionDescription(@JvmField val type: Type, @JvmField val description: String) {
    enum class Type { OFFER, PRANSWER, ANSWER, ROLLBACK }
}
