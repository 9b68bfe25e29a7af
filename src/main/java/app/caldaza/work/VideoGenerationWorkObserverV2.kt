/*
 * Watches background video-generation work per parent post and turns finished work into local
 * media changes. At construction it collects container ids from the input store and follows all
 * work tagged for each container. Each state change goes through onWorkStateChanged, which ignores
 * queued and running work and hands final states to handleWorkResult. That method drops results
 * whose work uuid isn't the container's active one. Otherwise it decodes the JSON output, adds a
 * child post on success or marks or removes on failure, then clears the active uuid and the
 * canceller's in-progress entry. The uuid map and jobs map are shared with the enqueuer and
 * ParentPostWorkObserver.
 */
package app.caldaza.work

import clock.Clock2
import com.google.android.gms.internal.play_billing.s0_2
import com.x.logger.NonFatalError
import coroutines.AppCoroutineScope
import coroutines.TaskScope
import coroutines.plus
import flows.launchCollect
import generation.InputStore
import generation.VideoGenFailure
import generation.VideoGenResult
import generation.VideoGenSuccess
import app.content.MediaPostId
import app.content.PostId
import json.Default
import json.decodeFromString
import json.FieldNamingContext
import kotlinx.serialization.SerializationException
import logging.LogLevel
import logging.LogRegistry
import mediastore.ImageRequestQueue
import app.grok.media.ChildNode
import workinfo.WorkInfo
import workinfo.WorkState
import workmanager.WorkSessionHolder
import app.core.WorkQuery
import java.util.UUID
import app.grok.media.VideoGenerationInputV2
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope

public class VideoGenerationWorkObserverV2(
    internal val tagStore: WorkSessionHolder,
    private val workRepository: ImageRequestQueue,
    private val workManager: InputStore,
    private val canceller: InProgressVideoCanceller,
    internal val clock: Clock2,
    internal val scope: TaskScope,
    internal val dispatcher: AppCoroutineScope,
) {
    /**
     * An entry is removed by the init collector's cleanup once that container's work reaches a
     * final state.
     */
    internal val pendingByContainer = mutableMapOf<MediaPostId, MediaPostId>()

    /**
     * Active work UUID per container, used to ignore stale results.
     */
    internal val activeUuidByContainer = mutableMapOf<MediaPostId, String>()

    /** The same map as [activeUuidByContainer]: the enqueuer records the new work's uuid here. */
    internal val workUuids: MutableMap<MediaPostId, String>
        get() = activeUuidByContainer

    /** The observation running per container; a new enqueue for the container replaces it. */
    internal val jobs = mutableMapOf<MediaPostId, Job>()

    internal val inputCache: InputStore
        get() = workManager

    internal val mediaStore: ImageRequestQueue
        get() = workRepository

    init {
        // For each container id emitted, it collects the work-info flow for that container. The
        // parent source post is not hidden and the completion callback does nothing, so only the
        // shared result handling and the pending-map cleanup run.
        launchCollect(workManager.workInfos, scope.plus(dispatcher)) { containerId ->
            tagStore.getWorkInfosFlow(buildWorkQuery(containerId)).collect { workInfos ->
                workInfos.forEach { workInfo ->
                    val workUuidString = workInfo.id.toString()
                    onWorkStateChanged(workInfo, containerId, workUuidString, false, {}) {
                        pendingByContainer.remove(containerId)
                    }
                }
            }
        }
    }

    /** Follows the work [uuid] of [parentPostId] until it ends; [callback] gets a finished video's post id. */
    internal suspend fun observeWork(
        parentPostId: MediaPostId,
        uuid: String,
        input: VideoGenerationInputV2,
        callback: VideoCallback,
    ) = coroutineScope { ParentPostWorkObserver(this@VideoGenerationWorkObserverV2, parentPostId, uuid, input, callback)(this) }

    /**
     * Only final states do any work: they run handleWorkResult, then cleanupAction. The cleanup
     * runs even when the result was stale and ignored. States not listed are only logged as
     * warnings.
     */
    internal suspend fun onWorkStateChanged(
        workInfo: WorkInfo,
        containerId: MediaPostId,
        workUuidString: String,
        hideParentSourcePost: Boolean,
        onAllVideosCompleted: suspend (VideoGenResult) -> Unit,
        cleanupAction: suspend () -> Unit,
    ) {
        val debugLoggers = LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }
        val handlingMessage =
            "Handling work state ${workInfo.state} for parentPostId=${containerId.value}, workUuid=$workUuidString"
        debugLoggers.forEach { it.debug("VideoGenerationWorkObserverV2", handlingMessage, null) }

        when (workInfo.state) {
            // Returning here also skips cleanupAction, so pending entries stay until a final state
            // arrives.
            WorkState.ENQUEUED, WorkState.RUNNING -> return
            WorkState.SUCCEEDED, WorkState.FAILED, WorkState.CANCELLED -> {
                handleWorkResult(workInfo, containerId, workUuidString, hideParentSourcePost, onAllVideosCompleted)
                cleanupAction.invoke()
            }
            else -> {
                val warnLoggers = LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Warn }
                val unexpectedMessage = "Unexpected work state ${workInfo.state} for parentPostId=${containerId.value}"
                warnLoggers.forEach { it.warn(null, "VideoGenerationWorkObserverV2", unexpectedMessage) }
            }
        }
    }

    private suspend fun handleWorkResult(
        workInfo: WorkInfo,
        containerId: MediaPostId,
        workUuidString: String,
        hideParentSourcePost: Boolean,
        onAllVideosCompleted: suspend (VideoGenResult) -> Unit,
    ) {
        // If no uuid was recorded, activeUuid is null and never equals the non-null work uuid.
        // Work whose uuid wasn't recorded is therefore always treated as stale.
        val activeUuid = activeUuidByContainer[containerId]
        // Check if this is a stale result
        if (activeUuid != workUuidString) {
            val debugLoggers = LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }
            val staleMessage =
                "Ignoring stale result for parentPostId=${containerId.value}, workUuid=$workUuidString, activeUuid=${activeUuid}"
            debugLoggers.forEach { it.debug("VideoGenerationWorkObserverV2", staleMessage, null) }
            return
        }

        // A missing "output_result" key and a decode failure both give null. In the decode-failure
        // case the error is logged, and either way it leads to the failure branch below.
        val result = workInfo.outputData.getString("output_result")?.let {
            try {
                FieldNamingContext.Default.decodeFromString(it, VideoGenResult.serializer())
            } catch (exception: SerializationException) {
                val error = NonFatalError(
                    LogRegistry.formatMessage("VideoGenerationWorkInfoV2", "Failed to deserialize result from WorkInfo"),
                    exception,
                    null,
                )
                LogRegistry.loggers.values.filter { logger -> logger.minLevel <= LogLevel.Error }
                    .forEach { logger ->
                        logger.error("VideoGenerationWorkInfoV2", error, "Failed to deserialize result from WorkInfo")
                    }
                null
            }
        }

        // Validate that we have a result
        if (result == null) {
            val message = "Failed to extract result from WorkInfo for parentPostId=${containerId.value}, " +
                "workState=${workInfo.state}, workUuid=$workUuidString. " +
                "This can happen if work was cancelled or failed before setting output data."
            val error = NonFatalError(LogRegistry.formatMessage("VideoGenerationWorkObserverV2", message), null, null)
            LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Error }
                .forEach { it.error("VideoGenerationWorkObserverV2", error, message) }

            // The post id marked failed is built from the work uuid string, not from a post id in
            // the result.
            workRepository.markFailed(containerId, PostId(workUuidString))
            // Clearing the active uuid makes any later result for this work count as stale.
            activeUuidByContainer.remove(containerId)
            canceller.inProgressByContainer.remove(containerId)
            return
        }

        val debugLoggers = LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }
        val isSuccess = result is VideoGenSuccess
        val extractedMessage =
            "Extracted ${if (isSuccess) "success" else "failure"} result from WorkManager for parentPostId=${containerId.value}"
        debugLoggers.forEach { it.debug("VideoGenerationWorkObserverV2", extractedMessage, null) }

        // The container lookup only happens when hiding is requested; if the container is missing,
        // the flag falls back to false below.
        val parentSourcePostHidden = if (hideParentSourcePost) {
            workRepository.findContainer(containerId)?.sourcePostHidden
        } else {
            null
        }

        when (result) {
                is VideoGenSuccess -> {
                    val targetPostId = PostId(result.parentId)
                    val encodedMedia = result.encodedMedia?.let { s0_2.D(it) }
                    // The child's parent id comes from result.parentId and its time from
                    // clock.now(). The hidden flag copies the container's sourcePostHidden, or
                    // false.
                    val childPost = ChildNode(
                        result.videoUrl,
                        null,
                        result.prompt,
                        result.length,
                        result.model,
                        encodedMedia,
                        1f,
                        result.progress,
                        targetPostId,
                        clock.now(),
                        parentSourcePostHidden ?: false,
                    )
                    val childId = PostId(result.targetId)
                    // The post is added under the container id carried in the result, not under
                    // the containerId argument.
                    workRepository.addPost(result.containerId, childPost, childId)
                }

                is VideoGenFailure -> {
                    val targetPostId = PostId(result.targetId)
                    // If the result's container no longer exists, nothing is changed locally.
                    val container = workRepository.findContainer(result.containerId)
                    if (container != null) {
                        // Example: no image post and one video (the failed one) removes the
                        // container. An image post, or two or more videos, only marks the target
                        // failed.
                        if (container.imagePost == null && container.videos.size <= 1) {
                            // If this is the only item in the container, then just remove the whole container.
                            workRepository.removeContainer(result.containerId)
                        } else {
                            workRepository.markFailed(result.containerId, targetPostId)
                        }
                    }
                }
            }
            // The callback gets both success and failure results, before the uuid and in-progress
            // entries are cleared.
            onAllVideosCompleted(result)
            activeUuidByContainer.remove(containerId)
            canceller.inProgressByContainer.remove(containerId)

    }

    /**
     * Builds a WorkQuery that matches any state for the given parent post ID.
     */
    internal fun buildWorkQuery(parentPostId: MediaPostId): WorkQuery {
        // The query sets only the tag and all five states; ids and unique names stay empty.
        val ids = ArrayList<UUID>()
        val uniqueWorkNames = ArrayList<String>()
        val tags = ArrayList<String>()
        val states = ArrayList<WorkState>()
        // The tag matches the one InProgressVideoCanceller cancels by, so both act on the same
        // work.
        tags.addAll(listOf("video_gen_v2_${parentPostId.value}"))
        states.addAll(
            listOf(
                WorkState.ENQUEUED,
                WorkState.RUNNING,
                WorkState.SUCCEEDED,
                WorkState.FAILED,
                WorkState.CANCELLED,
            ),
        )
        // A query needs at least one criterion
        require(!(ids.isEmpty() && uniqueWorkNames.isEmpty() && tags.isEmpty() && states.isEmpty())) {
            "Must specify ids, uniqueNames, tags or states when building a WorkQuery"
        }
        return WorkQuery(ids, uniqueWorkNames, tags, states)
    }
}
