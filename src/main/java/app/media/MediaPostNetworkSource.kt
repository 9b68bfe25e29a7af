/*
 * Runs media RPCs through one shared helper that applies the retry policy and analytics to the
 * current client. createMediaPost sends its request through invokeRpc, then checks for a post id
 * in the response and logs failures at debug level. awaitMediaPost runs its work on the stored
 * dispatcher and converts the outcome.
 */
package app.media

import analytics.Analytics
import com.google.android.gms.internal.play_billing.s0_2
import app.content.MediaPostId2
import coroutines.runWithContext
import data.ChatRepository
import grok_api.CreateMediaPostResponse
import grok_api.MediaClient
import grok_api.MediaPostType
import kotlin.coroutines.CoroutineContext
import logging.LogLevel
import logging.LogRegistry
import network.RetryPolicy
import results.ApiFailure
import results.ApiResult
import results.ApiSuccess
import app.grok.support.CommonUtils
import util.ResultConverter

class MediaPostNetworkSource(
    private val config: Analytics,
    val dispatcher: CoroutineContext,
    private val callOptions: RetryPolicy,
    private val clientHolder: ChatRepository
) {
    suspend fun createMediaPost(
        input: s0_2,
        type: MediaPostType
    ): ApiResult<MediaPostId2, Throwable> {
        val response = invokeRpc("create_media_post", CreateMediaPostFlowLambda(input, type))

        val result: ApiResult<MediaPostId2, Throwable> = when (response) {
            is ApiFailure -> response
            is ApiSuccess -> {
                val value: CreateMediaPostResponse = response.value
                // A missing post or a missing id both yield a failure: a response whose post is
                // null becomes ApiFailure(IllegalStateException), with the response named in the
                // message.
                val id = value.post?.id
                val mediaPostId = if (id != null) MediaPostId2(id) else null
                if (mediaPostId != null) {
                    ApiSuccess(mediaPostId)
                } else {
                    ApiFailure(IllegalStateException("mapper on $value did not return a value"))
                }
            }
        }
        val cause = result.exceptionOrNull()
        if (cause != null) {
            // Only loggers that accept debug output receive the message.
            val loggers = LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }
            // The message embeds the input through string interpolation, so its toString output
            // appears in the logs.
            val message = "Failed to create media post for media $input"
            for (logger in loggers) {
                logger.log("GrokMediaLikeNetworkDataSource", message, cause)
            }
        }
        return result
    }

    suspend fun <T> invokeRpc(
        methodName: String,
        function: suspend (MediaClient) -> T
    ) = CommonUtils.callGrokGrpc(clientHolder.client.value, callOptions, config, methodName, function)

    suspend fun awaitMediaPost(mediaPostId: String) =
        ResultConverter.convert(runWithContext(dispatcher, AwaitMediaPostLambda(this, mediaPostId)))
}
