/*
 * Serializable preset entry; isCustom marks the one editable entry whose prompt gets saved
 * separately.
 */
package app.grok.customize

import kotlinx.serialization.Serializable

@Serializable
data class InternalPreset(
    val id: GrokCustomizationPresetId,
    val title: String,
    val description: String,
    val prompt: String,
    val isCustom: Boolean,
)
