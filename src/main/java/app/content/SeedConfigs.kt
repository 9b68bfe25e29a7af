package app.content

import app.media.LocalImageUri
import kotlinx.serialization.Serializable

/** The imagine feed opened on its main feed. */
@Serializable
data object MainFeed : EnvironmentMode

/** The imagine feed opened on the posts related to one media item. */
@Serializable
data class RabbitHole(val media: ImageWithPrompt) : EnvironmentMode

/** The imagine feed opened on one media item alone. */
@Serializable
data class MainMediaOnly(val media: ImageWithPrompt) : EnvironmentMode

/** The imagine feed opened on one post, from a link. */
@Serializable
data class OpenPost(val postId: String) : EnvironmentMode

/** A start that carries an image upload; its uri and prompt go with the feed-opened event. */
interface ImageUploadSource {
    val imageUpload: ImageUploadInfo
}

/** The local image and the prompt of an upload. */
interface ImageUploadInfo {
    val localImageUri: LocalImageUri
    val imageUpload: String
}

/** Navigation output: open one media item. */
data class OpenMedia(val media: ImageWithPrompt)

typealias ContentArgs = CreateMediaPostRequestLambda
