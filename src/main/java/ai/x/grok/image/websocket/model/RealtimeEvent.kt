/*
 * Models one event on the realtime image socket for kotlinx.serialization. The type field picks
 * the event's wire name, item carries a conversation item with its content parts, and metadata
 * carries string pairs. Both optional fields default to null, so an event that holds only a type
 * can be built or decoded.
 */
package ai.x.grok.image.websocket.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One event of the realtime image socket, named by its wire type: a conversation item to create ([item], the
 * prompt as text input), or a response to create for the items sent, with its [metadata] (the request id).
 */
@Serializable
data class RealtimeEvent(
    val type: EventType,
    val item: RealtimeItem? = null,
    val metadata: Map<String, String>? = null,
) {
    /**
     * Wire names must match exactly. Under default Json settings, decoding an event whose type
     * string matches none of these names fails with a serialization error, because type has no
     * default.
     */
    @Serializable
    enum class EventType {
        @SerialName("conversation.item.create")
        CONVERSATION_ITEM_CREATE,
        @SerialName("response.create")
        RESPONSE_CREATE,
        @SerialName("session.update")
        SESSION_UPDATE,
        @SerialName("session.updated")
        SESSION_UPDATED,
        @SerialName("input_audio_buffer.append")
        INPUT_AUDIO_BUFFER_APPEND,
        @SerialName("input_audio_buffer.committed")
        INPUT_AUDIO_BUFFER_COMMITTED,
        @SerialName("input_audio_buffer.speech_started")
        INPUT_AUDIO_BUFFER_SPEECH_STARTED,
        @SerialName("input_audio_buffer.speech_stopped")
        INPUT_AUDIO_BUFFER_SPEECH_STOPPED,
        @SerialName("input_image.update")
        INPUT_IMAGE_UPDATE,
        @SerialName("conversation.created")
        CONVERSATION_CREATED,
        @SerialName("conversation.item.input_audio_transcription.completed")
        CONVERSATION_ITEM_INPUT_AUDIO_TRANSCRIPTION_COMPLETED,
        @SerialName("response.created")
        RESPONSE_CREATED,
        @SerialName("response.content_part.added")
        RESPONSE_CONTENT_PART_ADDED,
        @SerialName("response.output_item.added")
        RESPONSE_OUTPUT_ITEM_ADDED,
        @SerialName("response.text.delta")
        RESPONSE_TEXT_DELTA,
        @SerialName("response.text.done")
        RESPONSE_TEXT_DONE,
        @SerialName("response.audio_transcript.delta")
        RESPONSE_AUDIO_TRANSCRIPT_DELTA,
        @SerialName("response.audio_transcript.done")
        RESPONSE_AUDIO_TRANSCRIPT_DONE,
        @SerialName("response.audio.delta")
        RESPONSE_AUDIO_DELTA,
        @SerialName("response.search.result")
        RESPONSE_SEARCH_RESULT,
        /**
         * The constant name differs from its wire name. Only the SerialName string decides what is
         * sent and matched, so renaming the constant leaves the protocol unchanged.
         */
        @SerialName("response.grok.output")
        RESPONSE_MODEL_OUTPUT,
        /**
         * This name merely extends response.audio.delta. Enum matching compares whole strings, so
         * the two never collide and neither is treated as a prefix of the other.
         */
        @SerialName("response.audio.delta.playback_completed")
        RESPONSE_AUDIO_DELTA_PLAYBACK_COMPLETED,
        @SerialName("response.audio.done")
        RESPONSE_AUDIO_DONE,
        @SerialName("response.done")
        RESPONSE_DONE,
        @SerialName("response.server_error")
        RESPONSE_SERVER_ERROR,
        @SerialName("ping")
        PING,
        @SerialName("error")
        ERROR,
    }
}
