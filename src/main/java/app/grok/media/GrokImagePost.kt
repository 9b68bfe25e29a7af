package app.grok.media

import app.content.PostId
import app.feed.FeedListener
import kotlin.time.Instant

/**
 * Image post that can be liked through LikeableMedia, so a container can select it alongside
 * videos.
 */
data class GrokImagePost(
    val image: FeedListener,
    /**
     * The prompt used to generate the image.
     */
    val prompt: String?,
    /**
     * Whether the image has been moderated.
     */
    val moderated: Boolean,
    val progress: Float,
    /**
     * The aspect ratio of the image.
     */
    val aspectRatio: Float?,
    val postId: PostId,
    val createdAt: Instant?,
    override val isLiked: Boolean,
) : LikeableMedia {
    val feed: FeedListener get() = image
}
