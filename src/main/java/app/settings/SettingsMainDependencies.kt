package app.settings

/** The settings stack's slot for the main settings screen's factory, in the order the screen graph hands the factories over. */
typealias SettingsMainDependencies = settings.RootSettingsComponentFactory
