package app.helpers

import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import workmanager.WorkSessionHolder

/**
 * Follows video generation work by tag and by stored work id. [tagObservers] holds the running
 * observation of each tag, so a tag is observed once.
 */
class WorkManagerRepository(
    val caldaZaRepo: WorkSessionHolder,
    val workObserver: WorkInfoObserver,
) {
    val tagObservers: MutableMap<String, Job> = mutableMapOf()
}

/** Handles the work infos of one work id, on [dispatcher]. */
interface WorkInfoObserver {
    val dispatcher: CoroutineContext

    /** Follows the work [workId] until it ends and applies its result. */
    suspend fun observeWorkInfoAndHandle(workId: UUID)
}
