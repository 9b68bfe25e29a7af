package appdata

import android.content.Context

/** The app's own data store, kept in the app's files. */
class AppDataStore(val context: Context)
