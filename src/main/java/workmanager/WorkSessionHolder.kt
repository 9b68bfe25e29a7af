package workmanager

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.Operation
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import kotlinx.coroutines.flow.Flow

/**
 * The app's access to WorkManager: enqueues unique work, cancels by tag and follows work infos.
 * WorkManager is looked up on each use, so it may be initialised after this is built.
 */
class WorkSessionHolder(private val context: Context) {
    val workManager: WorkManager
        get() = WorkManager.getInstance(context)

    /** Enqueues [request] as the only work named [uniqueWorkName], replacing work of that name. */
    fun enqueueUnique(
        uniqueWorkName: String,
        request: OneTimeWorkRequest,
        policy: ExistingWorkPolicy = ExistingWorkPolicy.REPLACE,
    ): Operation = workManager.enqueueUniqueWork(uniqueWorkName, policy, request)

    fun cancelAllWorkByTag(tag: String): Operation = workManager.cancelAllWorkByTag(tag)

    fun getWorkInfosFlow(query: WorkQuery): Flow<List<WorkInfo>> = workManager.getWorkInfosFlow(query)
}
