/*
 * Serializable text-to-video input that holds the prompt, post id, experiment group, video length
 * and image URL.
 */
package app.grok.media

import app.content.MediaPostId2
import app.grok.media.VideoGenerationContract.VideoGenerationType
import kotlinx.serialization.Serializable

@Serializable
data class TextPrompt(
    val prompt: String,
    val postId: MediaPostId2,
    val experimentGroupId: Int,
    val videoLength: Int,
    override val imageUrl: String,
) : VideoGenerationInput {
    /**
     * This value is fixed for every instance.
     */
    override val generationType: VideoGenerationType = VideoGenerationType.TEXT_TO_VIDEO
}
