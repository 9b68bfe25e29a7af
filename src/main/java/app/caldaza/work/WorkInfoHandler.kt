package app.caldaza.work

import androidx.work.WorkInfo
import app.content.MediaPostId
import app.content.PostId
import app.grok.media.VideoGenerationInputV2
import app.helpers.WorkManagerRepository
import app.logging.LogLevel
import app.logging.LogRegistry
import app.media.VideoGenerationCallback
import generation.VideoGenResult
import generation.VideoGenSuccess
import json.Default
import json.FieldNamingContext
import json.decodeFromString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.SerializationException

/**
 * Receives the work infos of a video generation and follows the one work whose uuid it was made
 * for. Once that work ends, a finished video is handed to the callback by its post id, and the
 * observing scope is cancelled so the observation stops.
 */
class WorkInfoHandler private constructor(
    private val uuid: String,
    private val handle: suspend (WorkInfo) -> Unit,
) : FlowCollector<List<WorkInfo>> {

    /** Follows work observed by tag: the result is read from the work's output here. */
    constructor(
        postId: String,
        repository: WorkManagerRepository,
        sessionId: String,
        requestData: String,
        callback: VideoGenerationCallback,
        scope: CoroutineScope,
    ) : this(postId, { workInfo ->
        LogRegistry.loggers.values.filter { it.level() <= LogLevel.Debug }.forEach { logger ->
            logger.d("VideoGenerationWorkObserver", "Work ${workInfo.state} for uuid: $postId, session: $sessionId", null)
        }
        if (workInfo.state.isFinished) {
            val result = if (workInfo.state == WorkInfo.State.SUCCEEDED) readResult(workInfo, requestData) else null
            if (result is VideoGenSuccess) {
                callback(PostId(result.videoId))
            }
            // The work has ended: the observation of its tag is over.
            scope.cancel(null)
        }
    })

    /**
     * Follows work observed by its parent post: [owner] applies the result to the container, and
     * its pending entry for [parentPost] is cleared once the work ends.
     */
    constructor(
        uuid: String,
        owner: VideoGenerationWorkObserverV2,
        parentPost: MediaPostId,
        request: VideoGenerationInputV2,
        callback: VideoCallback,
        scope: CoroutineScope,
    ) : this(uuid, { workInfo ->
        owner.onWorkStateChanged(
            workInfo,
            parentPost,
            uuid,
            false,
            { result -> if (result is VideoGenSuccess) callback(PostId(result.videoId)) },
        ) {
            owner.pendingByContainer.remove(parentPost)
            // The work for this input has ended: the observation of the parent post is over.
            scope.cancel(null)
        }
    })

    override suspend fun emit(value: List<WorkInfo>) {
        val workInfo = value.firstOrNull { it.id.toString() == uuid || "uuid:$uuid" in it.tags } ?: return
        handle(workInfo)
    }

    private companion object {
        /** The result the worker stored in the work's output, or null without a readable one. */
        fun readResult(workInfo: WorkInfo, requestData: String): VideoGenResult? =
            workInfo.outputData.getString("output_result")?.let {
                try {
                    FieldNamingContext.Default.decodeFromString(it, VideoGenResult.serializer())
                } catch (exception: SerializationException) {
                    LogRegistry.loggers.values.filter { logger -> logger.level() <= LogLevel.Debug }.forEach { logger ->
                        logger.d("VideoGenerationWorkObserver", "Undecodable result for request: $requestData", null)
                    }
                    null
                }
            }
    }
}
