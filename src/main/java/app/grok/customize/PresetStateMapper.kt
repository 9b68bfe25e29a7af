/*
 * Maps the Concise, Formal and Socratic ids to fixed UI styles. Any other id becomes CustomStyle
 * when the preset is custom, or UnknownPreset carrying its title and description.
 */
package app.grok.customize

object PresetStateMapper {
    fun mapPresetToUiState(selectedPreset: InternalPreset): PresetUiState {
        return when (selectedPreset.id) {
            GrokCustomizationPresetId.Concise -> PresetUiState.ConcisePresetType
            GrokCustomizationPresetId.Formal -> PresetUiState.FormalStyle
            GrokCustomizationPresetId.Socratic -> PresetUiState.SocraticStyle
            else -> if (selectedPreset.isCustom) PresetUiState.CustomStyle else PresetUiState.UnknownPreset(selectedPreset.title, selectedPreset.description)
        }
    }

    val emptyPresetData: PresetData = PresetData("", false)
}
