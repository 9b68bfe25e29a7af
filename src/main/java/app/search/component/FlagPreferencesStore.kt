package app.search.component

import app.userprefs.UserPreferencesDataStoreFactory

/** The flag preferences store, opened through [factory]. */
class FlagPreferencesStore(val factory: UserPreferencesDataStoreFactory)
