package ai.x.grok.image.websocket.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

/** One part of a realtime item: its input type and, for text input, the text. */
@Serializable
data class RealtimeContent(
    val type: InputType,
    val text: String? = null,
) {
    @Serializable
    enum class InputType {
        @SerialName("input_audio")
        INPUT_AUDIO,
        @SerialName("input_video")
        INPUT_VIDEO,
        @SerialName("input_text")
        INPUT_TEXT,
        @SerialName("input_scroll")
        INPUT_SCROLL,
        @SerialName("update_session")
        UPDATE_SESSION,
        @SerialName("reset")
        RESET,
    }
}

/** The serializer of [RealtimeContent], as list element serializers name it. */
object RealtimeContentSerializer : KSerializer<RealtimeContent> by RealtimeContent.serializer()
