/*
 * Walks the stored work entries in list order and, for each one, switches to the work observer's
 * dispatcher to observe and handle that work ID.
 */
package app.caldaza.work

import app.data.WorkIdEntry
import app.helpers.WorkManagerRepository
import kotlinx.coroutines.withContext

// WorkIdProcessor - Observes each stored work ID on the work observer's context
class WorkIdProcessor(
    private val workIds: ArrayList<WorkIdEntry>,
    private val caldaZaRepository: WorkManagerRepository
) {
    suspend operator fun invoke() {
        workIds.forEach { entry ->
            val workId = entry.id
            val workObserver = caldaZaRepository.workObserver
            // withContext waits for each call to return before the next entry is processed.
            withContext(workObserver.dispatcher) {
                workObserver.observeWorkInfoAndHandle(workId)
            }
        }
    }
}
