package grpc

import analytics.Analytics
import app.grok.support.GrpcRetryPolicy
import results.ApiFailure
import results.ApiResult
import results.ApiSuccess

/**
 * Calls [call] on this client with the retry policy; a failure carries the call's own error (a
 * GrpcException keeps its status).
 */
suspend fun <C, T> C.callGrokGrpc(
    retryPolicy: GrpcRetryPolicy,
    analytics: Analytics,
    name: String,
    call: suspend C.() -> T,
): ApiResult<T, Throwable> =
    when (val result = app.grok.support.callGrokGrpc(this, retryPolicy, analytics, name) { it.call() }) {
        is ApiSuccess -> result
        is ApiFailure -> ApiFailure(result.error.cause ?: result.error)
    }
