package grpc

import analytics.Analytics
import app.grok.support.GrpcRetryPolicy
import app.grok.support.callGrokGrpc
import results.ApiResult

/**
 * Runs the unary call [call] on [client] under [retryPolicy]; the result holds its value or the
 * last error.
 */
suspend fun <C, T> runGrpcCall(
    client: C,
    retryPolicy: GrpcRetryPolicy,
    analytics: Analytics,
    name: String,
    call: suspend (C) -> T,
): ApiResult<T, Throwable> = callGrokGrpc(client, retryPolicy, analytics, name, call)
