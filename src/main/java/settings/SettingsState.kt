package settings

/** The customization settings screen's state ([app.settings.ComposedResult]) under the name the merged lambdas use. */
typealias SettingsState = app.settings.ComposedResult
