// Stands in for WebRTC's peer connection (WebRTC is a device here): its remote description and the candidates it was given.
package livekit.org.webrtc

class PeerConnection {
    /** The remote side's description, once set. */
    var remoteDescription: SessionDescription? = null

    /** The remote candidates added so far. */
    val remoteCandidates: MutableList<IceCandidate> = ArrayList()

    fun addIceCandidate(candidate: IceCandidate): Boolean = remoteCandidates.add(candidate)
}
