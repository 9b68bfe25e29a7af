/*
 * A PresetItem2 carrying a display title and description besides its id and prompt text.
 */
package app.grok.customize

data class PredefinedPreset(
    val id: GrokCustomizationPresetId,
    val title: String,
    val description: String,
    val prompt: String,
) : PresetItem2 {
    override fun toString(): String =
        "Predefined(id=$id, title=$title, description=$description, prompt=$prompt)"
}
