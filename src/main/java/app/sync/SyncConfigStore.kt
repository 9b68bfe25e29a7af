package app.sync

import android.content.Context

/** The stored configuration of data sync, in [context]'s preferences. */
class SyncConfigStore(val context: Context)
