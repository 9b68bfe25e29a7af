/*
 * Lists the error codes a realtime image response can carry. Each constant is read from and
 * written as the snake_case wire name in its SerialName.
 */
package ai.x.grok.image.websocket.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Error codes the realtime image socket reports. */
@Serializable
enum class ErrorCode {
    @SerialName("invalid_argument")
    INVALID_ARGUMENT,
    @SerialName("network_error")
    NETWORK_ERROR,
    @SerialName("image_query_rejected")
    IMAGE_QUERY_REJECTED,
    @SerialName("rate_limit_exceeded")
    RATE_LIMIT_EXCEEDED,
}
