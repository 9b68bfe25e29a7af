/*
 * Builds a WorkQuery for one tag that matches enqueued, running, succeeded, failed and cancelled
 * work. It then collects the repository's work-info flow with a WorkInfoHandler that reports to
 * the callback. Collecting suspends until the flow ends or the coroutine is cancelled. On
 * cancellation, the tag's entry in the repository's tagObservers is removed and the exception is
 * rethrown.
 */
package app.caldaza.work

import androidx.work.WorkInfo
import androidx.work.WorkQuery
import app.helpers.WorkManagerRepository
import app.logging.LogLevel
import app.logging.LogRegistry
import app.media.VideoGenerationCallback
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

/**
 * Observes work by tag and delivers state via [VideoGenerationCallback].
 */
class TagWorkObserver(
    private val caldaZaRepository: WorkManagerRepository,
    private val tag: String,
    private val postId: String,
    private val sessionId: String,
    private val requestData: String,
    private val callback: VideoGenerationCallback
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Only loggers enabled for Debug receive the message
        LogRegistry.loggers.values.filter { it.level() <= LogLevel.Debug }.forEach { logger ->
            logger.d("VideoGenerationWorkObserver", "Starting to observe work with tag: $tag, uuid: $postId", null)
        }
        try {
            // Because BLOCKED is not among the listed states, work waiting on prerequisites is not
            // matched by this query until it leaves that state.
            val query = WorkQuery.Builder
                .fromTags(listOf(tag))
                .addStates(
                    listOf(
                        WorkInfo.State.ENQUEUED,
                        WorkInfo.State.RUNNING,
                        WorkInfo.State.SUCCEEDED,
                        WorkInfo.State.FAILED,
                        WorkInfo.State.CANCELLED
                    )
                )
                .build()

            val handler = WorkInfoHandler(postId, caldaZaRepository, sessionId, requestData, callback, scope)
            caldaZaRepository.caldaZaRepo.getWorkInfosFlow(query).collect(handler)
        } catch (e: CancellationException) {
            // The entry is removed before rethrowing, so the registration is dropped while the
            // cancellation still propagates.
            caldaZaRepository.tagObservers.remove(tag)
            throw e
        }
    }
}
