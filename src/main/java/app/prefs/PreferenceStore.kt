package app.prefs

import app.userprefs.UserPreferencesDataStoreFactory

/** The preferences store, opened through [factory]. */
class PreferenceStore(val factory: UserPreferencesDataStoreFactory)
