package app.userprefs

/** The app's preference store factory (one type under its package names). */
typealias UserPreferencesDataStoreFactory = preferences.UserPreferencesDataStoreFactory
