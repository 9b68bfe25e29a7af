// Stands in for the voice-room SDK's local participant: a device stand-in microphone and camera (no capture) and data messages to the room's outbox.
package io.livekit.android.room.participant

import io.livekit.android.room.Room
import io.livekit.android.room.RoomException
import io.livekit.android.room.track.LocalAudioTrack

/** How a data message travels. */
enum class DataPublishReliability { RELIABLE, LOSSY }

class LocalParticipant internal constructor(
    private val room: Room,
    sid: String,
    identity: String?,
) : Participant(sid, identity) {

    /** True while the (stand-in) microphone publishes. */
    var isMicrophoneEnabled: Boolean = false
        private set

    /** The published microphone track while [isMicrophoneEnabled]. */
    var audioTrack: LocalAudioTrack? = null
        private set

    /**
     * Turns the microphone on or off. Publishing needs a connected room; a room that is not
     * connected throws, as the SDK's publisher does.
     */
    suspend fun setMicrophoneEnabled(enabled: Boolean): Boolean {
        if (enabled && room.state != Room.State.CONNECTED) {
            throw RoomException("Publisher not connected")
        }
        isMicrophoneEnabled = enabled
        audioTrack = if (enabled) audioTrack ?: LocalAudioTrack("microphone") else null
        return true
    }

    /** True while the (stand-in) camera publishes. */
    var isCameraEnabled: Boolean = false
        private set

    /**
     * Turns the camera on or off (no capture here). Publishing needs a connected room; a room that
     * is not connected throws, as the SDK's publisher does.
     */
    suspend fun setCameraEnabled(enabled: Boolean): Boolean {
        if (enabled && room.state != Room.State.CONNECTED) {
            throw RoomException("Publisher not connected")
        }
        isCameraEnabled = enabled
        return true
    }

    internal fun releaseMicrophone() {
        isMicrophoneEnabled = false
        audioTrack = null
    }

    /** Sends [data] to the room on [topic]; fails when the room is not connected. */
    suspend fun publishData(
        data: ByteArray,
        reliability: DataPublishReliability = DataPublishReliability.RELIABLE,
        topic: String? = null,
        destinationIdentities: List<String> = emptyList(),
    ): Result<Unit> {
        if (room.state != Room.State.CONNECTED) {
            return Result.failure(RoomException("Room not connected: ${room.state}"))
        }
        room.deliver(Room.DataMessage(data.copyOf(), topic, reliability, destinationIdentities))
        return Result.success(Unit)
    }
}
