package app.grok.customize

/** The presets read from the remote customization config, in config order. */
data class PresetList(val presets: List<PresetItem>)
