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
}
