package chat

import media.FeedListener

/**
 * An image generated in a chat: its media, id, url and progress (0..1), whether it is complete or
 * moderated, how it appears, and the state it had before the last update.
 */
data class ImageItem(
    val media: FeedListener?,
    val imageId: String?,
    val url: String,
    val progress: Float,
    val complete: Boolean,
    val moderated: Boolean = false,
    val transition: TransitionType = TransitionType.FADE_IN,
    val previous: ImageItem? = null,
)
