package ai.x.grok.image.websocket.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A response of the realtime socket, named by the kind of payload it carries: the progress of job [jobId] of
 * request [requestId] (json), one finished image of it as base64 PNG data (image), or the request's [error].
 */
@Serializable
data class RealtimeResponse(
    val type: ResponseType,
    @SerialName("request_id") val requestId: String = "",
    @SerialName("job_id") val jobId: String = "",
    @SerialName("image_id") val imageId: String = "",
    @SerialName("image_index") val imageIndex: Int = 0,
    val status: String = "",
    val progress: Int? = null,
    val prompt: String = "",
    @SerialName("revised_prompt") val revisedPrompt: String = "",
    val moderated: Boolean = false,
    val blob: String = "",
    val url: String? = null,
    val error: ErrorCode? = null,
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
