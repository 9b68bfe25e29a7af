package app.settingshost

/**
 * What the settings stack calls on its host, by position: first when settings is left
 * (onFinished), then the main screen's further callbacks.
 */
typealias SettingsStackCallbacks = common.Bundle5
