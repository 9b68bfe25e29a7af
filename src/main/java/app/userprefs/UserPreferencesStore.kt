package app.userprefs

/** The user preferences store, opened through [factory]. */
class UserPreferencesStore(val factory: UserPreferencesDataStoreFactory)
