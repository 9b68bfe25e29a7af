/*
 * Turn detection setting whose @Required type, "server_vad" by default, is encoded even when left
 * unchanged.
 */
package app.voice

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable @SerialName("ai.x.grok.voice.TurnDetection")
data class TurnDetection(@Required @SerialName("type") val type: String = "server_vad")
