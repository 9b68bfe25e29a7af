package preferences

/**
 * The app's settings source, under the name the settings and feed builders read it by: the screen
 * graph hands the credentials store in each of these slots.
 */
typealias AppPreferences = credentials.CredentialsRepository

/** The user's settings, under the name the settings screens use. */
typealias UserSettings = app.grok.settings.UserSettings
