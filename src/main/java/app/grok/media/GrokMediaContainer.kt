package app.grok.media

import app.content.MediaPostId
import app.helpers.displayNameOrDefault

/**
 * A container for an image post and its video generations.
 * The [containerId] determines which of the posts is selected.
 */
data class GrokMediaContainer(
    /**
     * Container ID (can reference either media: image or video post)
     */
    val containerId: MediaPostId,
    /**
     * Image post
     */
    val imagePost: GrokImagePost?,
    /**
     * All video generations for this media
     */
    val videos: List<ChildNode> = emptyList(),
    /**
     * Optional stable key.
     */
    val stableKey: String? = null,
) : FeedRow, media.MediaContainer {
    /** A container of the image post [content] alone, as the feed's image generation makes it. */
    constructor(containerId: MediaPostId, content: GrokImagePost?) : this(containerId, imagePost = content)

    override fun getRequest(): MediaPostId = containerId

    /** The container's post id, which a tile's tap hands on. */
    override val node: MediaPostId get() = containerId

    /**
     * The media post with the given [containerId]. This is used to show the selected post.
     * This can be the video or image post, depending on which one matches the [containerId].
     */
    val selectedPost: LikeableMedia?

    /**
     * Whether the selected post is liked
     */
    val liked: Boolean

    /**
     * Whether the image post is moderated
     */
    val moderated: Boolean

    /**
     * Thumbnail URL
     */
    val thumbnailUrl: String
    
    init {
        // A container with neither an image post nor any video is rejected with
        // IllegalArgumentException.
        require(imagePost != null || videos.isNotEmpty()) {
            "GrokMediaContainer must have at least one media post (imagePost or videos)"
        }

        // Ids are compared by value, so the image post wins if a video shares its id; selectedPost
        // is null when nothing matches containerId.
        selectedPost =
            imagePost?.takeIf { it.postId.value == containerId.value }
                ?: videos.find { it.postId.value == containerId.value }

        // No selected post counts as not liked.
        liked = selectedPost?.isLiked == true
        moderated = imagePost?.moderated == true

        // The first video's thumbnail wins even when the image post is selected; the fixed asset
        // is used only if both are absent.
        thumbnailUrl =
            videos.firstOrNull()?.thumbnailUrl
            // Fall back to the image post, then to a placeholder
            ?: imagePost?.image?.let {
                displayNameOrDefault(it)
            }
            ?: "https://assets.example/placeholder.png"
    }
}
