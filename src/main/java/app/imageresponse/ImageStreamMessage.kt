package app.imageresponse

/** One message of the image generation stream. */
sealed interface ImageStreamMessage

/** A finished image of job [jobId], at [imageIndex] of its request, as base64 PNG data. */
data class ImageFeedRequest(
    val requestId: String,
    val jobId: String,
    val imageId: String,
    val imageIndex: Int,
    val base64Data: String,
    val rawUrl: String?,
) : ImageStreamMessage {
    companion object {
        /** [message] with its image data replaced by [blob], e.g. to log it without the data. */
        fun withBlob(message: ImageFeedRequest, blob: String): ImageFeedRequest = message.copy(base64Data = blob)
    }
}

/** The progress of job [jobId]: [progress] in percent, and the prompt as the server rewrote it. */
data class ImageJsonResponse(
    val requestId: String,
    val jobId: String,
    val imageId: String,
    val status: String,
    val progress: Int?,
    val prompt: String,
    val revisedPrompt: String,
    val moderated: Boolean,
) : ImageStreamMessage

/** The request [requestId] failed with [error]. */
data class ImageFeedError(
    val requestId: String,
    val error: String,
) : ImageStreamMessage
