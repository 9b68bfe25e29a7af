/*
 * Pairs a preset id with its prompt text as a PresetItem2.
 */
package app.grok.customize

data class CustomPreset(
    val id: GrokCustomizationPresetId,
    val prompt: String,
) : PresetItem2 {
    override fun toString(): String = "Custom(id=$id, prompt=$prompt)"
}
