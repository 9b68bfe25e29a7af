/*
 * Applies one parsed JSON progress message to a feed entry or a post. The choice follows which
 * public constructor was used: progress first for entries, message first for posts.
 */
package app.imagegen

import app.grok.media.FeedEntry
import app.grok.media.GrokImagePost
import app.grok.media.Post
import app.imageresponse.ImageJsonResponse

class ProgressItemUpdater private constructor(
    private val mode: Int,
    private val progress: Float,
    private val update: ImageJsonResponse,
) : (Any?) -> Any? {

    // Updates a feed entry.
    constructor(progress: Float, update: ImageJsonResponse) : this(0, progress, update)

    // Updates a post.
    constructor(update: ImageJsonResponse, progress: Float) : this(1, progress, update)

    override fun invoke(obj: Any?): Any? = when (mode) {
        0 -> {
            val existingItem = obj as FeedEntry
            existingItem.copy(
                progress = progress,
                prompt = update.prompt,
                revisedPrompt = update.revisedPrompt,
                moderated = update.moderated
            )
        }
        else -> {
            // Posts take the revised prompt as their prompt, while entries above keep prompt and
            // revisedPrompt separately; posts that are not GrokImagePost pass through unchanged.
            var post = obj as Post
            val imagePost = post as? GrokImagePost
            if (imagePost != null) {
                post = imagePost.copy(prompt = update.revisedPrompt, moderated = update.moderated, progress = progress)
            }
            post
        }
    }
}
