/*
 * Sealed serializable root whose subtypes, such as ImageUpload, are encoded under their serial
 * names.
 */
package app.content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.x.grok.image.args.GrokImagineSeedConfig")
sealed interface EnvironmentMode
