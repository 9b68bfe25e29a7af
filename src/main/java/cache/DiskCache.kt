package cache

import android.content.Context

/** The app's disk cache, under the app's cache folder. */
class DiskCache(val context: Context)
