package app.voice

import Kf.E_2
import app.room.x

/**
 * Publishes an empty payload on the "disconnect" topic.
 */
internal class DisconnectLambda(
    private val session: GrokVoiceController
) {

    /**
     * Suspends until awaitRoom returns and sends a zero-byte payload.
     */
    suspend operator fun invoke(): Result<Unit> {
        val room = session.awaitRoom()
        val participant = room.x
        return E_2.y(participant, ByteArray(0), "disconnect")
    }
}
