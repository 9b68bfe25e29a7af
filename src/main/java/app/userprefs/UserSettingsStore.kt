package app.userprefs

/** The user settings store, opened through [factory]. */
class UserSettingsStore(val factory: UserPreferencesDataStoreFactory)
