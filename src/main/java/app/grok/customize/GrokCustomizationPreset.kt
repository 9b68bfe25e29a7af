/*
 * Serializable record of a preset's id, prompt and response style, written under a fixed serial
 * name.
 */
package app.grok.customize

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.x.grok.history.settings.customize.GrokCustomizationPreset")
data class GrokCustomizationPreset(
    val id: GrokCustomizationPresetId,
    val prompt: String,
    val type: ResponseStyle,
)
