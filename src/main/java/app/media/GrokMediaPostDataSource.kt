/*
 * Runs media-post RPCs through one shared performCall, which passes the provider's current media
 * client, the stored retry policy and the analytics metadata to runGrpcCall and returns an
 * ApiResult. createMediaPost passes the response's post to s0_2.W and logs any failure to each
 * registered logger at Debug level or below. likeMediaPost builds its flow on the stored
 * dispatcher and turns it into view state. The unlike and upscale classes also go through
 * performCall, each with its own operation name.
 */
package app.media

import analytics.Analytics
import app.content.MediaPostId
import app.grok.media.GrokMediaContainer
import clients.MediaClientProvider
import com.google.android.gms.internal.play_billing.s0_2
import grok_api.MediaClient
import grpc.runGrpcCall
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import logging.LogLevel
import logging.LogRegistry
import result.ApiFailure
import result.ApiResult
import result.ApiSuccess
import retry.RetryPolicy
import state.toViewState

class GrokMediaPostDataSource(
    private val callMetadata: Analytics,
    val dispatcher: CoroutineContext,
    private val retryPolicy: RetryPolicy,
    private val clientProvider: MediaClientProvider,
) {
    suspend fun createMediaPost(input: s0_2): ApiResult<GrokMediaContainer> {
        val response = performCall(
            op = "create_media_post",
            fn = CreateMediaPostRpc(input)::execute,
        )
        val result: ApiResult<GrokMediaContainer> = when (response) {
            is ApiFailure -> response
            is ApiSuccess -> {
                // A missing post and a null from s0_2.W both take the else branch below, so a
                // successful RPC can still end as an ApiFailure.
                val container = response.value.post?.let { s0_2.W(it) }
                if (container != null) {
                    ApiSuccess(container)
                } else {
                    ApiFailure(IllegalStateException("mapper on ${response.value} did not return a value"))
                }
            }
        }
        // Both RPC failures and mapping failures reach this block, and the whole input object is
        // written into the log message.
        result.errorOrNull()?.let { failure ->
            val loggers = LogRegistry.loggers.values.filter { it.level <= LogLevel.Debug }
            val message = "Failed to create media post for media $input"
            loggers.forEach { logger ->
                logger.log("GrokMediaLikeNetworkDataSource", message, failure)
            }
        }
        return result
    }

    suspend fun <T> performCall(
        op: String,
        fn: suspend (MediaClient) -> T,
    ): ApiResult<T> =
        runGrpcCall(clientProvider.mediaClient.value, retryPolicy, callMetadata, op, fn)

    /**
     * Only the construction of LikeMediaPostFlow runs inside withContext(dispatcher); toViewState
     * is applied afterwards, outside that context.
     */
    suspend fun likeMediaPost(postId: MediaPostId) =
        withContext(dispatcher) {
            LikeMediaPostFlow(
                repository = this@GrokMediaPostDataSource,
                postId = postId,
            )
        }.toViewState()
}
