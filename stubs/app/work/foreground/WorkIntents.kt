// Stands in for WorkManager's SystemForegroundDispatcher intent builders under a renamed name.
package app.work.foreground

import android.content.Context
import android.content.Intent
import androidx.work.ForegroundInfo
import androidx.work.impl.foreground.SystemForegroundDispatcher
import androidx.work.impl.model.WorkGenerationalId

object WorkIntents {
    /** The intent that starts the foreground service for [id] with [info]'s notification. */
    @JvmStatic
    fun createStartForegroundIntent(context: Context, id: WorkGenerationalId, info: ForegroundInfo): Intent =
        SystemForegroundDispatcher.createStartForegroundIntent(context, id, info)
}
