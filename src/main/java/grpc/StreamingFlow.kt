package grpc

import com.squareup.wire.GrpcStreamingCall
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import results.ApiFailure
import results.ApiResult
import results.ApiSuccess

/**
 * Sends [request] as the only message of the streaming call that [call] makes on [client], and
 * emits every response message as a success; a failure of the call ends the flow with one
 * failure. The call runs in [callScope], with [clientConfig]'s metadata and timeout; [callTracker]
 * is told when it ends, under [name].
 */
fun <C, S : Any, R : Any> streamingFlow(
    client: C,
    callScope: CoroutineContext,
    clientConfig: GrpcCallConfig,
    callTracker: GrpcCallTracker,
    name: String,
    request: S,
    call: (C) -> GrpcStreamingCall<S, R>,
): Flow<ApiResult<R, Throwable>> = channelFlow {
    val grpcCall = call(client)
    grpcCall.requestMetadata = grpcCall.requestMetadata + clientConfig.metadata
    clientConfig.timeoutMillis?.let { grpcCall.timeout.timeout(it, TimeUnit.MILLISECONDS) }
    var error: Throwable? = null
    try {
        val (requests, responses) = grpcCall.executeIn(this)
        requests.send(request)
        requests.close()
        for (response in responses) {
            send(ApiSuccess(response))
        }
    } catch (e: CancellationException) {
        grpcCall.cancel()
        throw e
    } catch (e: Exception) {
        error = e
        send(ApiFailure(e))
    }
    callTracker.onCallEnded(name, error)
}.flowOn(callScope)
