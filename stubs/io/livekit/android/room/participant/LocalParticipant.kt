// Stands in for the voice-room SDK's local participant: a device stand-in microphone and camera (no capture) and data messages to the room's outbox.
package io.livekit.android.room.participant

import android.Manifest
import android.content.pm.PackageManager
import io.livekit.android.events.BroadcastEventBus
import io.livekit.android.events.ParticipantEvent
import io.livekit.android.room.Room
import io.livekit.android.room.RoomException
import io.livekit.android.room.track.LocalAudioTrack
import io.livekit.android.room.track.TrackPublication
import kotlinx.coroutines.flow.SharedFlow

/** How a data message travels. */
enum class DataPublishReliability { RELIABLE, LOSSY }

class LocalParticipant internal constructor(
    private val room: Room,
    sid: String,
    identity: String?,
) : Participant(sid, identity) {

    /** The participant's own events (its track publications), under the engine's renamed name. */
    val tracks: ParticipantEventStream = ParticipantEventStream()

    private var microphonePublication: TrackPublication? = null

    /** True while the (stand-in) microphone publishes. */
    var isMicrophoneEnabled: Boolean = false
        private set

    /** The published microphone track while [isMicrophoneEnabled]. */
    var audioTrack: LocalAudioTrack? = null
        private set

    /**
     * Turns the microphone on or off. Publishing needs a connected room; a room that is not
     * connected throws, as the SDK's publisher does. Without the app's RECORD_AUDIO permission the
     * device records nothing: the SDK's track creation throws a SecurityException.
     */
    suspend fun setMicrophoneEnabled(enabled: Boolean): Boolean {
        if (enabled && room.state != Room.State.CONNECTED) {
            throw RoomException("Publisher not connected")
        }
        if (enabled && room.context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            throw SecurityException("No RECORD_AUDIO permission: the microphone can't record")
        }
        isMicrophoneEnabled = enabled
        audioTrack = if (enabled) audioTrack ?: LocalAudioTrack("microphone") else null
        publishMicrophone(audioTrack)
        return true
    }

    /** Raises TrackPublished when the microphone track appears and TrackUnpublished when it goes. */
    private fun publishMicrophone(track: LocalAudioTrack?) {
        val old = microphonePublication
        if (old != null && old.track === track) return
        if (old != null) {
            microphonePublication = null
            tracks.post(ParticipantEvent.TrackUnpublished(this, old))
        }
        if (track != null) {
            val publication = TrackPublication("TR_${track.name}", track.name, track, this)
            microphonePublication = publication
            tracks.post(ParticipantEvent.TrackPublished(this, publication))
        }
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
        publishMicrophone(null)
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

/** The events of one participant, under the engine's renamed names: [stateFlow] hands each to every collector. */
class ParticipantEventStream {
    private val bus = BroadcastEventBus<ParticipantEvent>()

    val stateFlow: SharedFlow<ParticipantEvent> get() = bus.events

    internal fun post(event: ParticipantEvent) {
        bus.tryPostEvent(event)
    }
}
