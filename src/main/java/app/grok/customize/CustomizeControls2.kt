package app.grok.customize

/** The saved customization that the server answers with: the presets and the selected one. */
typealias CustomizeControls2 = CustomizeSettings
