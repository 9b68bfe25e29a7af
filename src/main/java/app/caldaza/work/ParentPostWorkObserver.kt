/*
 * Collects the work-info flow for one parent post's query and passes each emission to a
 * WorkInfoHandler built from this observer's uuid, request and callback. Collecting suspends until
 * the flow ends or the coroutine is cancelled. On cancellation, the owner's pending and
 * active-uuid entries for the parent post are removed before the exception is rethrown.
 */
package app.caldaza.work

import app.content.MediaPostId
import app.logging.LogLevel
import app.logging.LogRegistry
import app.grok.media.VideoGenerationInputV2
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

/**
 * Observes work by parent post ID and delivers state via [VideoCallback].
 */
class ParentPostWorkObserver(
    private val owner: VideoGenerationWorkObserverV2,
    private val parentPost: MediaPostId,
    private val uuid: String,
    private val request: VideoGenerationInputV2,
    private val callback: VideoCallback
) {
        suspend operator fun invoke(scope: CoroutineScope) {
            // Only loggers whose level is at or below Debug receive the start message.
            LogRegistry.loggers.values.filter { it.level() <= LogLevel.Debug }.forEach { logger ->
                logger.d("VideoGenerationWorkObserverV2", "Starting to observe work for parentPostId=${parentPost.value}, uuid=$uuid", null)
            }

            try {
                val query = owner.buildWorkQuery(parentPost)
                owner.tagStore.getWorkInfosFlow(query).collect(
                    WorkInfoHandler(uuid, owner, parentPost, request, callback, scope)
                )
            } catch (e: CancellationException) {
                owner.pendingByContainer.remove(parentPost)
                owner.activeUuidByContainer.remove(parentPost)
                // Rethrowing keeps the cancellation propagating to the caller's scope after the
                // maps are cleared.
                throw e
            }
        }
    }
