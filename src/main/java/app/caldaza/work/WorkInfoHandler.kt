package app.caldaza.work

import androidx.work.WorkInfo
import app.content.PostId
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
 * Receives the work infos of one tag's video generation and follows the work whose uuid is
 * [postId]. Once that work ends, a finished video is handed to [callback] by its post id, and
 * [scope] is cancelled so the observation of the tag stops.
 */
class WorkInfoHandler(
    private val postId: String,
    private val repository: WorkManagerRepository,
    private val sessionId: String,
    private val requestData: String,
    private val callback: VideoGenerationCallback,
    private val scope: CoroutineScope,
) : FlowCollector<List<WorkInfo>> {

    override suspend fun emit(value: List<WorkInfo>) {
        val workInfo = value.firstOrNull { it.id.toString() == postId || "uuid:$postId" in it.tags } ?: return
        LogRegistry.loggers.values.filter { it.level() <= LogLevel.Debug }.forEach { logger ->
            logger.d("VideoGenerationWorkObserver", "Work ${workInfo.state} for uuid: $postId, session: $sessionId", null)
        }
        if (!workInfo.state.isFinished) return

        if (workInfo.state == WorkInfo.State.SUCCEEDED) {
            val result = workInfo.outputData.getString("output_result")?.let {
                try {
                    FieldNamingContext.Default.decodeFromString(it, VideoGenResult.serializer())
                } catch (exception: SerializationException) {
                    LogRegistry.loggers.values.filter { logger -> logger.level() <= LogLevel.Debug }.forEach { logger ->
                        logger.d("VideoGenerationWorkObserver", "Undecodable result for request: $requestData", null)
                    }
                    null
                }
            }
            if (result is VideoGenSuccess) {
                callback(PostId(result.videoId))
            }
        }
        // The work has ended: the observation of its tag is over.
        scope.cancel(null)
    }
}
