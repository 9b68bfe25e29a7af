package preferences

/**
 * The app's settings source, under the name the settings and feed builders read it by: the screen
 * graph hands the credentials store in each of these slots.
 */
typealias AppPreferences = credentials.CredentialsRepository

/**
 * What the main settings screen is handed in the user settings' slot: the screen graph hands the
 * sign-in service there (root settings' first slot).
 */
typealias UserSettings = auth.AuthService
