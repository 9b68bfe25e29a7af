package app.media

import com.google.android.gms.internal.play_billing.s0_2
import grok_api.CreateMediaPostRequest
import grok_api.CreateMediaPostResponse
import grok_api.LikeMediaPostRequest
import grok_api.LikeMediaPostResponse
import grok_api.MediaClient
import grok_api.MediaPostType
import kotlinx.coroutines.CoroutineScope
import results.ApiResult

/** Creates a post of [type] from [input]: an image by its url, or a video. */
class CreateMediaPostFlowLambda(
    private val input: s0_2,
    private val type: MediaPostType,
) : suspend (MediaClient) -> CreateMediaPostResponse {
    override suspend fun invoke(client: MediaClient): CreateMediaPostResponse =
        client.CreateMediaPost().execute(
            CreateMediaPostRequest(
                media_type = type,
                media_url = (input as? s0_2.Image)?.url,
                video_url = (input as? s0_2.Video)?.value,
            ),
        )
}

/** Likes the post [mediaPostId] through [source] (the call the like flows wait on after creating a post). */
class AwaitMediaPostLambda(
    private val source: MediaPostNetworkSource,
    private val mediaPostId: String,
) : suspend (CoroutineScope) -> ApiResult<LikeMediaPostResponse, Throwable> {
    override suspend fun invoke(scope: CoroutineScope): ApiResult<LikeMediaPostResponse, Throwable> =
        source.invokeRpc("like_media_post") { client ->
            client.Like().execute(LikeMediaPostRequest(mediaPostId))
        }
}
