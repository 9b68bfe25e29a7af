package files

import android.content.Context

/** The app's file store. */
class FileStore(val context: Context)
