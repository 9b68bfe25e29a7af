package prefs

import android.content.Context

/** The app's preference store. */
class PreferenceStore(val context: Context)
