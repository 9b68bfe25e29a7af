/*
 * Requests a shareable link for a post through the data source's performCall wrapper. It turns the
 * response into the link string or a failure, and writes a debug log line for either outcome. The
 * result is then returned unchanged.
 */
package app.media

import app.content.PostId
import coroutines.CoroutineScope
import grok_api.CreatePostLinkRequest
import logging.LogLevel
import logging.LogRegistry
import results.ApiFailure
import results.ApiResult
import results.ApiSuccess

internal class CreatePostLinkFlow(
    private val repository: GrokMediaPostDataSource,
    private val post: PostId
) {
    suspend operator fun invoke(scope: CoroutineScope): ApiResult<String, Throwable> {
        val response = repository.performCall("create_post_link") { client ->
            client.CreatePostLink()
                .execute(CreatePostLinkRequest(post.value, "copy_link", "android"))
        }
        val result: ApiResult<String, Throwable> = when (response) {
            is ApiFailure -> response
            is ApiSuccess -> {
                val value = response.value
                val shareLink = value.share_link
                if (shareLink != null) {
                    ApiSuccess(shareLink)
                } else {
                    ApiFailure(IllegalStateException("mapper on $value did not return a value"))
                }
            }
        }
        if (result is ApiSuccess) {
            val loggers = LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }
            val message = "Successfully created post link: $post"
            for (logger in loggers) {
                logger.log("GrokMediaLikeNetworkDataSource", message, null)
            }
        }
        // Both log blocks read LogRegistry at call time, so loggers registered later are included;
        // if no logger matches, nothing is written.
        val cause = result.exceptionOrNull()
        if (cause != null) {
            val loggers = LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }
            val message = "Failed to create post link: $post"
            for (logger in loggers) {
                logger.log("GrokMediaLikeNetworkDataSource", message, cause)
            }
        }
        return result
    }
}
