package app.grok.customize

/** A preset as the settings list it: one of the server's predefined presets, or the user's own. */
sealed interface PresetItem2
