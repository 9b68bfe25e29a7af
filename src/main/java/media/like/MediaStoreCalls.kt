package media.like

import app.content.PostId
import app.media.AwaitMediaPostLambda
import app.media.MediaPostNetworkSource
import com.google.android.gms.internal.play_billing.s0_2
import grok_api.GetMediaPostResponse
import grok_api.LikeMediaPostRequest
import grok_api.MediaPostType
import grok_api.UnlikeMediaPostRequest
import kotlinx.coroutines.coroutineScope
import logging.LogLevel
import logging.LogRegistry
import results.ApiFailure
import results.ApiResult
import results.ApiSuccess

/** The post [postId] as the server has it now. */
suspend fun MediaPostNetworkSource.awaitMediaPost(postId: PostId): ApiResult<GetMediaPostResponse, Throwable> =
    coroutineScope { AwaitMediaPostLambda(this@awaitMediaPost, postId.value).invoke(this) }

/** Creates a post from [marker], likes it, and returns its id once both calls are done. */
suspend fun MediaPostNetworkSource.createPostAndAwaitCompletion(
    marker: s0_2,
    type: MediaPostType,
): ApiResult<PostId, Throwable> {
    val postId = when (val created = createMediaPost(marker, type)) {
        is ApiFailure -> return created
        is ApiSuccess -> created.value
    }
    val liked = invokeRpc("like_media_post") { client ->
        client.Like().execute(LikeMediaPostRequest(postId.value))
    }
    return when (liked) {
        is ApiFailure -> liked
        is ApiSuccess -> ApiSuccess(postId)
    }
}

/** Takes the like off [postId] on the server; a failure is logged and returned. */
suspend fun MediaPostNetworkSource.unlikeMediaPost(postId: PostId): ApiResult<Unit, Throwable> {
    val result = invokeRpc("unlike_media_post") { client ->
        client.Unlike().execute(UnlikeMediaPostRequest(postId.value))
    }
    val failure = result.errorOrNull()
    if (failure != null) {
        val message = "Failed to unlike media post ${postId.value}"
        LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }
            .forEach { it.log("GrokMediaLikeNetworkDataSource", message, failure) }
    }
    return when (result) {
        is ApiFailure -> result
        is ApiSuccess -> ApiSuccess(Unit)
    }
}

/** The failure of a call, read as a property. */
val ApiResult<*, *>.errorOrNull: Any?
    get() = errorOrNull()
