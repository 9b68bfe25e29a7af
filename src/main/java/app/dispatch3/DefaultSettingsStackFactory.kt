package app.dispatch3

/** The settings stack's factory (the screen graph's settings factory), under the name the history root reads it by. */
typealias DefaultSettingsStackFactory = settingsui.SettingsComponentFactory
