/*
 * Cancels video generation for one parent post. It cancels the background work tagged for that
 * post and asks the server to stop the recorded request. It then logs, detaches the container from
 * the local queue and, unless remaining items are to be deleted, marks each visible video failed.
 * The inProgressByContainer map is shared: VideoGenerationWorkObserverV2 also removes entries from
 * it when it handles a result.
 */
package app.caldaza.work

import com.x.logger.NonFatalError
import coroutines.switchContext
import app.content.MediaPostId
import logging.LogLevel
import logging.LogRegistry
import mediastore.ImageRequestQueue
import requests.LogStringFormatter
import workmanager.WorkSessionHolder

public class InProgressVideoCanceller(
    private val tagStore: WorkSessionHolder,
    private val repository: ImageRequestQueue,
    private val networkService: CaldaZaRepository,
) {
    /**
     * Holds the per-parent entry whose requestId is sent to the server on cancel. Entries are
     * removed here after that call and by the observer once a result is handled.
     */
    public val inProgressByContainer: MutableMap<MediaPostId, LogStringFormatter> = mutableMapOf()
    /**
     * Cancels all work for a given parent post and, unless [deleteRemaining] is set,
     * marks its visible videos as failed.
     */
    public suspend fun cancelInProgressVideos(parentPostId: MediaPostId, deleteRemaining: Boolean) {
        // The tag must match the one built in VideoGenerationWorkObserverV2.buildWorkQuery, or no
        // work is cancelled.
        tagStore.cancelAllWorkByTag("video_gen_v2_${parentPostId.value}")

        // Cancel the actual generation on the server
        inProgressByContainer[parentPostId]?.requestId?.let { requestId ->
            switchContext(networkService.ioDispatcher) {
                networkService.cancelVideoGeneration(requestId)
            }
            // Removal only happens after the server call returns, so if that call throws, the
            // entry stays in the map.
            inProgressByContainer.remove(parentPostId)

        }

        val debugLoggers = LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }
        val cancelledMessage = "Cancelled video generation work for parentPostId=${parentPostId.value}"
        debugLoggers.forEach { it.debug("VideoGenerationWorkObserverV2", cancelledMessage, null) }

            val container = repository.detachContainer(parentPostId, false)

            if  (container == null) {
                val message = "Failed to find container ${parentPostId.value} to remove in-progress videos"
                val error = NonFatalError(
                    LogRegistry.formatMessage("VideoGenerationWorkObserverV2", message),
                    null,
                    null,
                )
                LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Error }
                    .forEach { it.error("VideoGenerationWorkObserverV2", error, message) }
                // Work and server cancellation have already happened by this point; only the
                // failure marking is skipped.
                return
            }

            if (!deleteRemaining) {
                // Hidden videos are left as they are; with deleteRemaining true, no video is
                // marked.
                container.videos.filter{ !it.hidden }.forEach {
                    repository.markFailed(container.containerId, it.postId)
                }
            }
    }
}
