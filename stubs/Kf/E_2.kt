// Stands in for a merged helper class of the voice-room SDK (renamed in the recovered code): data publishing.
package Kf

import io.livekit.android.room.participant.LocalParticipant

object E_2 {
    /** Publishes [data] to the room on [topic] from [participant]. */
    @JvmStatic
    suspend fun y(participant: LocalParticipant, data: ByteArray, topic: String): Result<Unit> =
        participant.publishData(data, topic = topic)
}
