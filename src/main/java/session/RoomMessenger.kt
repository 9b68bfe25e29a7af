package session

import app.voice.SessionConfig
import app.voice.SessionUpdateWrapper
import io.livekit.android.room.Room
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** The app's data messages to the voice agent over the room, each on its own topic. */
object RoomMessenger {
    const val TOPIC_CHAT = "grok.chat"
    const val TOPIC_DISCONNECT = "disconnect"
    const val TOPIC_CLIENT_EVENTS = "realtime_client_events"

    private val json = Json { explicitNulls = false }

    /** Tells the agent that the user ends the session: an empty payload. */
    suspend fun sendDisconnect(room: Room): Result<Unit> =
        room.localParticipant.publishData(ByteArray(0), topic = TOPIC_DISCONNECT)

    /** Sends the session settings as a "session.update" client event. */
    suspend fun sendSessionUpdate(room: Room, sessionConfig: SessionConfig): Result<Unit> {
        val event = json.encodeToString(SessionUpdateWrapper.serializer(), SessionUpdateWrapper(session = sessionConfig))
        return room.localParticipant.publishData(event.toByteArray(), topic = TOPIC_CLIENT_EVENTS)
    }

    /** Turns the agent's audio to the user off ([deafened]) or back on. */
    suspend fun setDeafened(room: Room, deafened: Boolean): Result<Unit> {
        val event = buildJsonObject {
            put("type", "output_audio.update")
            put("enabled", !deafened)
        }
        return room.localParticipant.publishData(event.toString().toByteArray(), topic = TOPIC_CLIENT_EVENTS)
    }

    /** Sends a typed message to the agent. */
    suspend fun sendText(room: Room, message: String): Result<Unit> =
        room.localParticipant.publishData(message.toByteArray(), topic = TOPIC_CHAT)
}
