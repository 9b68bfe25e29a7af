/*
 * Media container id for locally created uploads, carrying only its string value.
 */
package app.content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.x.grok.image.args.MediaContainerId.Local")
data class LocalContainerId(
    override val value: String,
) : MediaPostId
