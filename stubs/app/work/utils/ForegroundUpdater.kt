// Stands in for WorkManager's WorkForegroundUpdater and the Processor state it moves workers in (package-private / private in the library).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.work.utils

import android.content.Context
import android.os.PowerManager
import androidx.work.impl.model.WorkSpecDao
import androidx.work.impl.utils.newWakeLock as libraryNewWakeLock
import app.work.processor.WorkerWrapper

/** Moves running work to the foreground: the work specs it checks and the processor it moves them in. */
class ForegroundUpdater(
    val workSpecDao: WorkSpecDao,
    val processor: ForegroundProcessor,
)

/**
 * The processor's workers by work spec id, enqueued and in the foreground, guarded by [lock], and
 * the wake lock held while any worker is in the foreground.
 */
class ForegroundProcessor(val context: Context) {
    val lock: Any = Any()
    val enqueuedWorkers: MutableMap<String, WorkerWrapper> = HashMap()
    val foregroundWorkers: MutableMap<String, WorkerWrapper> = HashMap()
    var foregroundLock: PowerManager.WakeLock? = null
}

object WakeLockFactory {
    /** A new wake lock tagged [tag] (WorkManager's WakeLocks.newWakeLock). */
    @JvmStatic
    fun newWakeLock(context: Context, tag: String): PowerManager.WakeLock = libraryNewWakeLock(context, tag)
}
