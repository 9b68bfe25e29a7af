// Stands in for the voice-room SDK's signal client (no signalling server here): keeps the candidates it is asked to send.
package io.livekit.android.room

import Lh.V5_2
import livekit.org.webrtc.IceCandidate

class SignalClient {
    /** The candidates sent, each with its target. */
    val sentCandidates: MutableList<Pair<IceCandidate, V5_2>> = ArrayList()

    /** sendCandidate(candidate, target). */
    fun i(candidate: IceCandidate, target: V5_2) {
        sentCandidates.add(candidate to target)
    }
}
