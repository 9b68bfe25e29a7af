package app.grok.preset

/** The preset being edited: its id and prompt, both unset for a new one. */
data class PresetState(val presetId: String?, val prompt: String?)
