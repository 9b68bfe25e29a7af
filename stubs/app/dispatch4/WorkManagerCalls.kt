// Stands in for WorkManager's WorkManagerImpl and WorkDatabase members under their renamed names, as the merged lambdas of this package call them.
package app.dispatch4

import androidx.work.Configuration
import androidx.work.impl.Scheduler
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl

/** getConfiguration(). */
internal val WorkManagerImpl.b: Configuration
    get() = configuration

/** getWorkDatabase(). */
internal val WorkManagerImpl.c: WorkDatabase
    get() = workDatabase

/** getSchedulers(). */
internal val WorkManagerImpl.e: List<Scheduler>
    get() = schedulers

/** beginTransaction(). */
internal fun WorkDatabase.c() = beginTransaction()

/** setTransactionSuccessful(). */
internal fun WorkDatabase.p() = setTransactionSuccessful()

/** endTransaction(). */
internal fun WorkDatabase.k() = endTransaction()
