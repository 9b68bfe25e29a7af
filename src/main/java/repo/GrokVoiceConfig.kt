/*
 * Holds the voice settings: remote config, personality and voice lists, and answer speed, each
 * with a default so an absent field decodes to an empty or default value.
 */
package repo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.voice.AnswerAttachments
import app.voice.RemoteConfig

@Serializable
@SerialName("ai.x.grok.voice.repo.GrokVoiceConfig")
data class GrokVoiceConfig(
    val remoteConfig: RemoteConfig = RemoteConfig(),
    val personalities: List<String> = emptyList(),
    val voices: List<String> = emptyList(),
    val voiceSpeed: AnswerAttachments = AnswerAttachments.DEFAULT
)
