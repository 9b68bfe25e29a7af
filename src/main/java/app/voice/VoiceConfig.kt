/*
 * Serializable voice settings record in which all five fields are required, non-null values.
 */
package app.voice

import kotlinx.serialization.Serializable

@Serializable
data class VoiceConfig(
    val id: String,
    val name: String,
    val description: String,
    val disablePersonalities: Boolean,
    val prompt: String,
) {
}
