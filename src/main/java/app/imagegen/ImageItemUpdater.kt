/*
 * An update function that puts one GeneratedImage into the value it is given. Mode 0 copies a
 * FeedEntry with the new image and its own id; any other mode copies a GrokImagePost and returns
 * other posts unchanged.
 */
package app.imagegen

import app.grok.media.FeedEntry
import app.grok.media.GrokImagePost
import app.grok.media.Post
import app.images.GeneratedImage

class ImageItemUpdater(
    private val image: GeneratedImage,
    private val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? = when (mode) {
        0 -> {
            val existingItem = obj as FeedEntry
            existingItem.copy(image = image, id = existingItem.id)
        }
        else -> {
            val post = obj as Post
            val imagePost = post as? GrokImagePost
            if (imagePost != null) imagePost.copy(image = image) else post
        }
    }
}
