package settingsui

import deps.DependencySet

/** Builds the settings stack from the dependencies the screen graph hands it. */
class SettingsComponentFactory(val dependencies: DependencySet)
