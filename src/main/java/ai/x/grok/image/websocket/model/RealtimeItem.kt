package ai.x.grok.image.websocket.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** An item of a realtime conversation and its content parts. */
@Serializable
data class RealtimeItem(
    val type: ItemType,
    val content: List<RealtimeContent> = emptyList(),
) {
    @Serializable
    enum class ItemType {
        @SerialName("conversation")
        CONVERSATION,
    }
}
