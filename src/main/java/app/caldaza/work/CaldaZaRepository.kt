package app.caldaza.work

import com.squareup.wire.GrpcClient
import grok_api.ChatClient
import grpc.GrpcCallConfig
import grpc.GrpcCallTracker
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import logging.LogLevel
import logging.LogRegistry

/**
 * The network side of video generation: the chat service and the call settings that a generation
 * request is sent with (see sendVideoRequest), and the cancel of a running generation.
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
     * Stops the generation that [requestId] started. The chat service has no call that stops a
     * generation, so only the local work (cancelled by the caller) ends.
     */
    suspend fun cancelVideoGeneration(requestId: String) {
        LogRegistry.loggers.values
            .filter { it.minLevel <= LogLevel.Debug }
            .forEach { it.debug("VideoGenerationNetworkService", "No server cancel for request $requestId", null) }
    }
}
