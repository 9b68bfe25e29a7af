package app.settings

import app.userprefs.UserPreferencesDataStoreFactory

/** The settings store, opened through [factory]. */
class SettingsStore(val factory: UserPreferencesDataStoreFactory)
