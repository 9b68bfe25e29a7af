package app.dispatch3

/** The history root's settings page factory: the screen graph's settings factory. */
typealias ChildStateProvider = settingsui.SettingsComponentFactory
