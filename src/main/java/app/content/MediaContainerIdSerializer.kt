/*
 * Sealed serializable id type whose implementations expose a string value, as LocalContainerId
 * does.
 */
package app.content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.x.grok.image.args.MediaContainerId")
sealed interface MediaPostId {
    val value: String
}
