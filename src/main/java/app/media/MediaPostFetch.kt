/*
 * Fetches one media post by id and maps it to a GrokMediaContainer, all on the repository's
 * dispatcher. Request failures pass through unchanged. A response with no post, or one that s0_2.W
 * maps to null, becomes an ApiFailure wrapping IllegalStateException. The outcome is then logged
 * at debug level and returned.
 */
package app.media

import com.google.android.gms.internal.play_billing.s0_2
import app.content.MediaPostId
import grok_api.GetMediaPostRequest
import kotlinx.coroutines.withContext
import logging.LogLevel
import logging.Logs
import app.grok.media.GrokMediaContainer
import results.ApiFailure
import result.ApiResult
import results.ApiSuccess

suspend fun MediaPostFetch(repository: GrokMediaPostDataSource, postId: MediaPostId): ApiResult<GrokMediaContainer> =
    withContext(repository.dispatcher) {
        val response = repository.performCall("get_media_post") { client ->
            client.GetMediaPost().execute(GetMediaPostRequest(postId.value))
        }
        val result: ApiResult<GrokMediaContainer> = when (response) {
            is ApiFailure -> response
            is ApiSuccess -> {
                val post = response.value
                val container = post.post?.let { s0_2.W(it) }
                if (container != null) {
                    ApiSuccess(container)
                } else {
                    // The message embeds the whole response through its toString.
                    ApiFailure(IllegalStateException("mapper on $post did not return a value"))
                }
            }
        }
        if (result is ApiSuccess) {
            // Only loggers whose minimum level is Debug or lower receive the message; failures
            // below are logged the same way with the exception attached.
            val loggers = Logs.loggers.values.filter { it.minLevel <= LogLevel.Debug }
            val message = "Successfully fetched media post: $postId"
            for (logger in loggers) {
                logger.log("GrokMediaLikeNetworkDataSource", message, null)
            }
        }
        result.exceptionOrNull()?.let { e ->
            val loggers = Logs.loggers.values.filter { it.minLevel <= LogLevel.Debug }
            val message = "Failed to fetch media post: $postId"
            for (logger in loggers) {
                logger.log("GrokMediaLikeNetworkDataSource", message, e)
            }
        }
        result
    }
