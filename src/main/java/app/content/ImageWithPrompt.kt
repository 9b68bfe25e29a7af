/*
 * Pairs an image with its prompt text and its like, post and edit flags; fullPrompt falls back to
 * prompt when omitted.
 */
package app.content

import app.media.FeedListener
import kotlinx.serialization.Serializable

@Serializable
data class ImageWithPrompt(
    val image: FeedListener,
    val prompt: String,
    val fullPrompt: String = prompt,
    val isLiked: Boolean = false,
    val postId: PostId? = null,
    val imagePostId: PostId? = null,
    val isImageEdit: Boolean = false,
)
