/*
 * Holds one media post's id, optional image post id, prompt, image URL, like state and its video
 * generations.
 */
package app.grok.media

import app.content.MediaPostId2
import kotlin.time.Instant

data class GrokMediaPost(
    val postId: MediaPostId2,
    val imagePostId: MediaPostId2?,
    val prompt: String,
    val imageUrl: String,
    val createdAt: Instant?,
    val isLiked: Boolean,
    val videoGenerations: PostCollection,
)
