package media

import aspectratio.AspectRatio
import kotlinx.serialization.Serializable

/** The uri of a picked media file, as a string. */
@JvmInline
value class MediaUri(val value: String)

/** The id of one response of an image edit conversation. */
@Serializable
@JvmInline
value class ResponseId(val value: String)

/**
 * A slot for one edited image, with the shape it will have. While the image is made, the server
 * reports its [imageId], its [progress] in percent and, once done, its [imageUrl].
 */
@Serializable
data class EntryOrigin(
    val aspectRatio: AspectRatio = AspectRatio.Default,
    val imageId: String? = null,
    val progress: Int? = null,
    val imageUrl: String? = null,
)

/** The result of an image edit: the response and one slot per edited image. */
@Serializable
data class EditResult(
    val responseId: ResponseId,
    val attachments: List<EntryOrigin>,
)
