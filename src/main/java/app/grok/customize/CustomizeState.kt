package app.grok.customize

import kotlinx.serialization.Serializable

/** The preset editor's state: every preset (the custom one last) and the selected one, null for none. */
@Serializable
data class CustomizeState(
    val selectedPresetId: GrokCustomizationPresetId?,
    val items: List<InternalPreset>,
) {
    /** The presets, in order (the merged lambdas read them under this name). */
    val presets: List<InternalPreset> get() = items

    /** This state with [presets] in place of the presets (the merged lambdas' copy by that name). */
    fun copy(presets: List<InternalPreset>): CustomizeState = copy(items = presets)
}
