/*
 * Decodes the voice server's JSON events into typed data classes. ServerEventSerializer reads only
 * the "type" field to pick a class serializer, and that serializer then decodes the whole object,
 * including the type string. Several wire names share one class, so the kept type field tells them
 * apart. Fields the server may leave out have defaults, so only the conversation created event
 * needs a field to be present.
 */
package serverevent

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * One event that the voice server sends over the room's data channel, told apart by its "type".
 * A type that this app does not know decodes as [UnrecognizedEvent].
 */
@Serializable(with = ServerEventSerializer::class)
sealed interface ServerEvent

/** The server ends the session. */
@Serializable
data class ControlEvent(val type: String = "", val action: String? = null) : ServerEvent

/**
 * The id has no default, so a conversation object without one fails to decode.
 */
@Serializable
data class ConversationRef(val id: String)

/**
 * Decoded from conversation.created. Unlike the other events, decoding fails if conversation is
 * missing.
 */
@Serializable
data class ConversationCreatedEvent(val type: String = "", val conversation: ConversationRef) : ServerEvent

@Serializable
data class ResponseCreatedEvent(val type: String = "") : ServerEvent

@Serializable
data class SessionReadyEvent(val type: String = "") : ServerEvent

@Serializable
data class SpeechStartedEvent(val type: String = "") : ServerEvent

@Serializable
data class SpeechStoppedEvent(val type: String = "") : ServerEvent

@Serializable
data class TranscriptDeltaEvent(val type: String = "", val delta: String? = null) : ServerEvent

@Serializable
data class TranscriptDoneEvent(val type: String = "", val transcript: String? = null) : ServerEvent

/**
 * The server's item_id key is read into itemId through the SerialName mapping.
 */
@Serializable
data class UserTranscriptEvent(
    val type: String = "",
    val transcript: String? = null,
    @kotlinx.serialization.SerialName("item_id") val itemId: String? = null,
) : ServerEvent

/**
 * Also chosen when the type key is missing; type then keeps its empty default.
 */
@Serializable
data class UnrecognizedEvent(val type: String = "") : ServerEvent

/** Picks the event class from the "type" field. */
object ServerEventSerializer : JsonContentPolymorphicSerializer<ServerEvent>(ServerEvent::class) {
    /**
     * A type that is JSON null or a number reaches else through its text content. An element that
     * is not an object makes jsonObject throw before any class is chosen.
     */
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<ServerEvent> =
        when (element.jsonObject["type"]?.jsonPrimitive?.content) {
            "control", "session.end" -> ControlEvent.serializer()
            "conversation.created" -> ConversationCreatedEvent.serializer()
            "response.created" -> ResponseCreatedEvent.serializer()
            "session.created", "session.ready" -> SessionReadyEvent.serializer()
            "input_audio_buffer.speech_started" -> SpeechStartedEvent.serializer()
            "input_audio_buffer.speech_stopped" -> SpeechStoppedEvent.serializer()
            "response.audio_transcript.delta", "response.output_audio_transcript.delta" -> TranscriptDeltaEvent.serializer()
            "response.audio_transcript.done", "response.output_audio_transcript.done" -> TranscriptDoneEvent.serializer()
            "conversation.item.input_audio_transcription.completed" -> UserTranscriptEvent.serializer()
            else -> UnrecognizedEvent.serializer()
        }
}
