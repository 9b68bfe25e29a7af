/*
 * Holds the selected preset id, which may be null, with the predefined presets and an optional
 * custom preset.
 */
package app.grok.customize

data class CustomizeSettings(
    val selectedPresetId: GrokCustomizationPresetId?,
    val predefinedPresets: List<PredefinedPreset>,
    val customPreset: CustomPreset?,
) {
    override fun toString(): String =
        "Settings(selectedPresetId=$selectedPresetId, predefinedPresets=$predefinedPresets, customPreset=$customPreset)"
}
