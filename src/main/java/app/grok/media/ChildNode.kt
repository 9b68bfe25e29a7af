package app.grok.media

import app.content.PostId
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/** Media that can be liked: the image post or one of the video posts of a container. */
sealed interface LikeableMedia : Post {
    val isLiked: Boolean

    /** An image post is flagged when moderation held it back; video posts never are. */
    override fun isFlagged(): Boolean = (this as? GrokImagePost)?.moderated ?: false
}

/**
 * One video post of a media container. A video that is still generating has a null [videoUrl]
 * and a [progress] below 1.
 */
@OptIn(ExperimentalTime::class)
data class ChildNode(
    val videoUrl: String?,
    val hdVideoUrl: String?,
    val prompt: String?,
    val videoLength: Float?,
    val mode: String?,
    /** The thumbnail's url, as the generation result carries it. */
    val thumbnail: String?,
    val progress: Float,
    val aspectRatio: Float?,
    val postId: PostId,
    val createdAt: Instant?,
    /** Kept out of the container's actions: a pending video, or one made from a hidden source post. */
    val hidden: Boolean = false,
    override val isLiked: Boolean = false,
    /** Why the generation failed, null while it runs or once it succeeded. */
    val error: String? = null,
    /** Whether the video may be rated with thumbs up or down. */
    val feedbackEnabled: Boolean = false,
) : LikeableMedia {

    val id: String
        get() = postId.value

    /** The url of the video, the same as [videoUrl]. */
    val mediaUrl: String?
        get() = videoUrl

    /** The generation mode the video was made with, such as "text" for text to video. */
    val kind: String?
        get() = mode

    val isGenerating: Boolean
        get() = videoUrl == null && progress < 1f

    /** A finished video that may be shown: it has its url and is not held back. */
    val isAvailable: Boolean
        get() = videoUrl != null && !hidden

    /** The still shown for the video, or null without one. */
    val thumbnailUrl: String?
        get() = thumbnail

    /** The url of the video, the same as [videoUrl]. */
    val url: String?
        get() = videoUrl

    /** The url of the video's HD version, null until it was upscaled. */
    val hdUrl: String?
        get() = hdVideoUrl

    /**
     * The entries of the video's options menu: thumbs up, thumbs down and the feedback submenu when the video may be
     * rated, then the like toggle. A video that is not [live] (still generating, or not shown) offers the like toggle
     * only.
     */
    fun options(live: Boolean): List<MenuItem2> = buildList {
        if (live && feedbackEnabled && isAvailable) {
            add(MenuItem2.MenuHeader(false))
            add(MenuItem2.MenuEntry(false))
            add(MenuItem2.MenuSubmenu)
        }
        add(MenuToggle(isLiked))
    }
}
