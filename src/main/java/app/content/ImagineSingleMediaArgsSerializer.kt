/*
 * Sealed serializable root for single-media arguments, implemented by WithLocalUpload and
 * WithMediaId.
 */
package app.content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.x.grok.image.args.ImagineSingleMediaArgs")
sealed interface CreateMediaPostRequestLambda
