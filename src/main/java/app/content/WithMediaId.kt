/*
 * Arguments that point to existing media through a container id, which may be any MediaPostId
 * subtype.
 */
package app.content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.x.grok.image.args.ImagineSingleMediaArgs.WithMediaId")
data class WithMediaId(
    val mediaContainerId: MediaPostId,
) : CreateMediaPostRequestLambda
