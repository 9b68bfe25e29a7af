/*
 * Pairs a preset id and type with a selected flag.
 */
package app.grok.customize

data class PresetSelection(val id: PresetId, val type: PresetType, val isSelected: Boolean) {
    /**
     * Uses the same "Preset" label as PresetItem.
     */
    override fun toString(): String = "Preset(id=$id, type=$type, isSelected=$isSelected)"
}
