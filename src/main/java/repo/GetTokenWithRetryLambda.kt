/*
 * Requests a voice token through the gRPC wrapper with the repo's retry policy and analytics, and
 * maps a success into TokenInfo with its token and request id. A gRPC NOT_FOUND or
 * PERMISSION_DENIED failure with retries left makes the function call itself on the repo's
 * dispatcher, with one retry fewer and no conversation id. All other failures are returned
 * unchanged.
 */
package repo

import com.squareup.wire.GrpcException
import com.squareup.wire.GrpcStatus
import coroutine.switchContext
import grpc.callGrokGrpc
import logging.LogLevel
import logging.LogRegistry
import result.ApiFailure
import result.ApiResult
import result.ApiSuccess
import util.sanitize
import app.voice.SessionUpdate

public suspend fun GrokVoiceRepoImpl.getTokenWithRetry(
    remainingRetries: Int,
    sessionContext: SessionUpdate?,
    conversationId: String?,
): ApiResult<TokenInfo> {
    val debugLoggers =
        LogRegistry
            .loggers
            .values
            .filter { it.minLevel <= LogLevel.Debug }
    val message = "getToken: conversationId=${conversationId?.sanitize()}, remainingRetries=$remainingRetries"
    debugLoggers.forEach { it.debug("GrokVoiceRepoImpl", message, null) }

    // createToken gets this repo so it can read the remote config and the flag client.
    val apiResult =
        clientHolder.livekitClient.value.callGrokGrpc(retryPolicy, analytics, "get_token") {
            createToken(this@getTokenWithRetry, sessionContext, conversationId)
        }

    return when (apiResult) {
        is ApiFailure -> {
            when (val error = apiResult.error) {
                is GrpcException -> {
                    val grpcStatus = error.grpcStatus
                    // With remainingRetries=1, a NOT_FOUND failure causes a second call with 0
                    // retries and a null conversationId, and a failure there is returned as is.
                    if (grpcStatus == GrpcStatus.NOT_FOUND ||
                        grpcStatus == GrpcStatus.PERMISSION_DENIED
                    ) {
                        if (remainingRetries > 0) {
                            // Retry once more without the conversation id.
                            switchContext(dispatcher) {
                                getTokenWithRetry(
                                    remainingRetries = remainingRetries - 1,
                                    sessionContext = sessionContext,
                                    conversationId = null,
                                )
                            }
                        } else {
                            apiResult
                        }
                    } else {
                        apiResult
                    }
                }

                else -> apiResult
            }
        }

        is ApiSuccess ->
            ApiSuccess(
                TokenInfo(token = apiResult.value.token, requestId = apiResult.value.request_id),
            )
    }
}
