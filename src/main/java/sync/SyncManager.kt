package sync

import android.content.Context

/** Keeps the app's synced data up to date. */
class SyncManager(val context: Context)
