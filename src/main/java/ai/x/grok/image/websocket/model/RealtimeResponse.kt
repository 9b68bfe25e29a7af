package ai.x.grok.image.websocket.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A response of the realtime socket, named by the kind of payload it carries. */
@Serializable
data class RealtimeResponse(
    val type: ResponseType,
) {
    @Serializable
    enum class ResponseType {
        @SerialName("json")
        JSON,
        @SerialName("image")
        IMAGE,
        @SerialName("error")
        ERROR,
    }
}
