package app.profile

import app.userprefs.UserPreferencesDataStoreFactory

/** The profile store, opened through [factory]. */
class ProfileStore(val factory: UserPreferencesDataStoreFactory)
