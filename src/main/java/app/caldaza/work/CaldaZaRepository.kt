package app.caldaza.work

import app.grok.media.VideoGenerationInputV2
import com.squareup.wire.GrpcClient
import grok_api.ChatClient
import grpc.GrpcCallConfig
import grpc.GrpcCallTracker
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import logging.LogLevel
import logging.LogRegistry
import results.ApiResult

/**
 * The network side of video generation: sends a generation request over the chat service and
 * streams back the conversation, the progress and the finished video.
 */
class CaldaZaRepository(
    val client: GrpcClient,
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    val clientConfig: GrpcCallConfig = GrpcCallConfig(),
    val callTracker: GrpcCallTracker = GrpcCallTracker.Logging,
) {
    val chatClient: Lazy<ChatClient> = lazy { client.create(ChatClient::class) }

    /** Where the streaming calls run. */
    val callScope: CoroutineContext
        get() = ioDispatcher

    /**
     * The generation stream for [input]: each item is a success holding a conversation, a progress
     * or the finished video, or the failure that ended the call.
     */
    @Suppress("UNCHECKED_CAST")
    fun sendVideoRequest(input: VideoGenerationInputV2): Flow<ApiResult<Any?, Throwable>> = channelFlow {
        SendVideoRequestLambda(this@CaldaZaRepository, input)(this).collect { send(it as ApiResult<Any?, Throwable>) }
    }

    /**
     * Stops the generation that [requestId] started. The chat service has no call that stops a
     * generation, so only the local work (cancelled by the caller) ends.
     */
    suspend fun cancelVideoGeneration(requestId: String) {
        LogRegistry.loggers.values
            .filter { it.minLevel <= LogLevel.Debug }
            .forEach { it.debug("VideoGenerationNetworkService", "No server cancel for request $requestId", null) }
    }
}
