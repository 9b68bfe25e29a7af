/*
 * Likes one media post: on the repository's dispatcher, performCall runs the Like call with the
 * post id's raw value and returns its ApiResult as-is.
 */
package app.media

import app.content.MediaPostId
import grok_api.LikeMediaPostRequest
import grok_api.LikeMediaPostResponse
import kotlinx.coroutines.withContext
import result.ApiResult

suspend fun LikeMediaPostFlow(repository: GrokMediaPostDataSource, postId: MediaPostId): ApiResult<LikeMediaPostResponse> =
    withContext(repository.dispatcher) {
        repository.performCall("like_media_post") { client ->
            client.Like().execute(LikeMediaPostRequest(postId.value))
        }
    }
