package app.mapping

import app.grok.customize.ConcisePresetType
import app.grok.customize.CustomStyle
import app.grok.customize.CustomizeControls2
import app.grok.customize.FormalStyle
import app.grok.customize.GrokCustomizationPreset
import app.grok.customize.GrokCustomizationPresetId
import app.grok.customize.ResponseStyle
import app.grok.customize.SocraticStyle
import app.grok.customize.UnknownPreset

/**
 * The selected preset of saved customization [controls], with its response style: the built-in
 * ids have their own styles, any other predefined preset is unknown to the app. Null when nothing
 * is selected or the selected id is not among the presets.
 */
fun toSelection(controls: CustomizeControls2): GrokCustomizationPreset? {
    val id = controls.selectedPresetId ?: return null
    val custom = controls.customPreset
    if (custom != null && custom.id == id) return GrokCustomizationPreset(id, custom.prompt, CustomStyle.INSTANCE)
    val preset = controls.predefinedPresets.firstOrNull { it.id == id } ?: return null
    val type: ResponseStyle = when (id) {
        GrokCustomizationPresetId.CONCISE -> ConcisePresetType.INSTANCE
        GrokCustomizationPresetId.FORMAL -> FormalStyle.INSTANCE
        GrokCustomizationPresetId.SOCRATIC -> SocraticStyle.INSTANCE
        else -> UnknownPreset(preset.title, preset.description)
    }
    return GrokCustomizationPreset(id, preset.prompt, type)
}
