/*
 * Serializable personality record: id, prompt, title, and mature and kids flags under a fixed
 * serial name.
 */
package app.voice

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.x.grok.voice.PersonalityConfig")
data class PersonalityConfig(
    val id: String,
    val prompt: String,
    val title: String,
    val mature: Boolean,
    val kids: Boolean,
) {
    companion object
}
