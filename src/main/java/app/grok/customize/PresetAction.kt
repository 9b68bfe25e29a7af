package app.grok.customize

/** One-off messages from the preset editor to its screen. */
enum class PresetAction {
    /** The custom preset was chosen with no instruction. */
    INSTRUCTION_EMPTY,
    SAVE_FAILED,
}
