/*
 * A serializable voice entry whose fixed serial name decouples its encoded type name from this
 * package.
 */
package app.voice

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import repo.VoiceId

@Serializable
@SerialName("ai.x.grok.voice.GrokVoiceController.Voice")
data class Voice(
    val id: VoiceId,
    val name: String,
    val description: String,
    val selected: Boolean,
    val disablePersonalities: Boolean
)
