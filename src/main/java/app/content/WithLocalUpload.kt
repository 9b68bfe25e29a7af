/*
 * Arguments for a single media item taken from a local image and upload config, tagged with a
 * local container id.
 */
package app.content

import app.media.LocalImageUri
import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.x.grok.image.args.ImagineSingleMediaArgs.WithLocalUpload")
data class WithLocalUpload(
    val localImageUri: LocalImageUri,
    val uploadConfig: ImageUploadConfig,
    val localContainerId: LocalContainerId = LocalContainerId(UUID.randomUUID().toString())
) : CreateMediaPostRequestLambda
