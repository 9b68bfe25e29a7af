package media

/** The outcome of preparing a media item for an action. */
sealed interface MediaResult

/** The media is ready; [request] says what to do with it. */
data class MediaReady(val request: MediaRequest) : MediaResult

/** Preparing the media failed with [error]. */
data class MediaFailure(val error: Throwable) : MediaResult

/** What a ready media item is used for: the post, its id, the asset and where it came from. */
interface MediaRequest {
    fun post(): Any?

    fun postId(): String?

    fun asset(): Any?

    fun source(): Any?
}
