package generation

import app.content.MediaPostId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * What one video generation work request ended with. The worker stores it, serialized, as the
 * work's output data; the work observer reads it back to update the container.
 */
@Serializable
sealed class VideoGenResult {
    /** The container (parent post) the video was generated for. */
    abstract val parentPostId: MediaPostId

    /** The work uuid, which is also the id of the pending child post. */
    abstract val uuid: String

    val containerId: MediaPostId
        get() = parentPostId

    val targetId: String
        get() = uuid
}

/** A finished video. */
@Serializable
@SerialName("success")
data class VideoGenSuccess(
    override val parentPostId: MediaPostId,
    override val uuid: String,
    val videoId: String,
    val videoUrl: String,
    val audioUrls: List<String> = emptyList(),
    val thumbnailImageUrl: String? = null,
    val prompt: String? = null,
    val mode: String? = null,
    val length: Float? = null,
    val aspectRatio: Float? = null,
) : VideoGenResult() {

    /** The worker passes the requested length in whole seconds. */
    constructor(
        parentPostId: MediaPostId,
        uuid: String,
        videoId: String,
        videoUrl: String,
        audioUrls: List<String>,
        thumbnailImageUrl: String?,
        prompt: String?,
        mode: String?,
        length: Int,
        aspectRatio: Float?,
    ) : this(
        parentPostId, uuid, videoId, videoUrl, audioUrls, thumbnailImageUrl, prompt, mode,
        length.toFloat(), aspectRatio,
    )

    /** The id of the new video post. */
    val parentId: String
        get() = videoId

    val encodedMedia: String?
        get() = thumbnailImageUrl

    val model: String?
        get() = mode

    /** The child post takes the requested aspect ratio. */
    val progress: Float?
        get() = aspectRatio
}

/**
 * A generation that produced no video. [reason] is "moderation", "rate_limit" or "other".
 */
@Serializable
@SerialName("failure")
data class VideoGenFailure(
    override val parentPostId: MediaPostId,
    override val uuid: String,
    val message: String,
    val reason: String,
) : VideoGenResult()
