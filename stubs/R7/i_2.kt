// Stands in for WorkManager's Schedulers under its renamed name.
package R7

import androidx.work.Configuration
import androidx.work.impl.Scheduler
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkDatabase

object i_2 {
    /** Schedulers.schedule(configuration, workDatabase, schedulers). */
    @JvmStatic
    fun b(configuration: Configuration, workDatabase: WorkDatabase, schedulers: List<Scheduler>) =
        Schedulers.schedule(configuration, workDatabase, schedulers)
}
