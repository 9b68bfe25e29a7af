/*
 * An image as a feed shows it: its remote url (empty until uploaded), its id, and the local
 * image it was made from, if any.
 */
package app.media

import kotlinx.serialization.Serializable

@Serializable
data class FeedListener(
    val url: String,
    val id: String,
    val localUri: LocalImageUri? = null,
)
