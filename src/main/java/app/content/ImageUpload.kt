/*
 * Holds a seed configuration built from one local image and encoded as the ImageUpload subtype of
 * EnvironmentMode.
 */
package app.content

import app.media.FeedListener
import app.media.LocalImageUri
import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.x.grok.image.args.GrokImagineSeedConfig.ImageUpload")
data class ImageUpload(
    val localImageUri: LocalImageUri,
    val imageUploadConfig: ImageUploadOptions?,
    // By default the main image is the uploaded local image with an empty prompt.
    val mainImageWithPrompt: ImageWithPrompt = ImageWithPrompt(
        image = FeedListener(
            url = "",
            id = UUID.randomUUID().toString(),
            localUri = localImageUri,
        ),
        prompt = "",
        fullPrompt = "",
        isLiked = false,
        postId = null,
        imagePostId = null,
    ),
) : EnvironmentMode
