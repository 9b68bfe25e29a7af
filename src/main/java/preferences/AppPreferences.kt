package preferences

/** The app's stored preferences, as the settings and feed screens are handed them. */
interface AppPreferences

/** The user's settings, under the name the settings screens use. */
typealias UserSettings = app.grok.settings.UserSettings
