/*
 * Unlikes a media post through the data source's performCall under "unlike_media_post", then logs
 * the outcome to each registered logger at Debug level or below. A failure is logged together with
 * its error and returned unchanged. A success logs a confirmation with no error attached.
 */
package app.media

import app.content.MediaPostId
import logging.LogLevel
import logging.LogRegistry
import result.ApiFailure
import result.ApiResult
import result.ApiSuccess

class UnlikeMediaPostWithLogging(
    private val repository: GrokMediaPostDataSource,
    private val postId: MediaPostId,
) {
    suspend fun execute(): ApiResult<Unit> {
        val result = repository.performCall(
            op = "unlike_media_post",
            fn = UnlikeMediaPostLambda(postId = postId)::execute,
        )
        result.errorOrNull()?.let { failure ->
            val loggers = LogRegistry.loggers.values.filter { it.level <= LogLevel.Debug }
            val message = "Failed to unlike media post ${postId.value}"
            loggers.forEach { logger ->
                logger.log("GrokMediaLikeNetworkDataSource", message, failure)
            }
        }
        return when (result) {
            is ApiFailure -> result
            is ApiSuccess -> {
                val loggers = LogRegistry.loggers.values.filter { it.level <= LogLevel.Debug }
                val message = "Successfully unliked media post ${postId.value}"
                loggers.forEach { logger ->
                    logger.log("GrokMediaLikeNetworkDataSource", message, null)
                }
                // The RPC response body is discarded, so callers only learn that the unlike went
                // through.
                ApiSuccess(Unit)
            }
        }
    }
}
