/*
 * An image as a feed shows it: its remote url (empty until uploaded), its id, the local image it
 * was made from, if any, and the prompt it was generated from.
 */
package app.media

import kotlinx.serialization.Serializable

@Serializable
data class FeedListener(
    val url: String,
    val id: String,
    val localUri: LocalImageUri? = null,
    /** The prompt the image was generated from, once known. */
    val prompt: String? = null,
) {
    /** The image's id, as the media actions name it. */
    val mediaId: String
        get() = id

    companion object {
        /**
         * copy(localUri, prompt) in compiled form: bit 4 of [mask] keeps [item]'s local image, bit 8
         * its prompt (bits 1 and 2 keep url and id, which this form never changes).
         */
        @JvmStatic
        fun copy(item: FeedListener, localUri: LocalImageUri?, prompt: String?, mask: Int): FeedListener =
            item.copy(
                localUri = if (mask and 4 != 0) item.localUri else localUri,
                prompt = if (mask and 8 != 0) item.prompt else prompt,
            )
    }
}
