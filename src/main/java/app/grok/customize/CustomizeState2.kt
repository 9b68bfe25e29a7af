/*
 * Bundles an enabled flag, the preset selections to show and the current instruction.
 */
package app.grok.customize

data class CustomizeState2(
    val isEnabled: Boolean,
    val presets: List<PresetSelection>,
    val instruction: Instruction,
) {
    override fun toString(): String =
        "State(isEnabled=$isEnabled, presets=$presets, instruction=$instruction)"
}
