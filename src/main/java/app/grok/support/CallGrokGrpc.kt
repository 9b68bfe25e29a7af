package app.grok.support

import analytics.Analytics
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.delay
import results.ApiFailure
import results.ApiResult
import results.ApiSuccess

/**
 * How often a failed gRPC call is tried again, and how long to wait between tries.
 */
data class GrpcRetryPolicy(
    val maxAttempts: Int = 3,
    val initialDelayMillis: Long = 500,
    val backoffFactor: Double = 2.0,
)

/**
 * Runs [call] on [client], tries it again as [retryPolicy] allows, and returns its value or the
 * last error. Cancellation is passed on, never wrapped.
 */
suspend fun <C, T> callGrokGrpc(
    client: C,
    retryPolicy: GrpcRetryPolicy,
    analytics: Analytics,
    name: String,
    call: suspend (C) -> T,
): ApiResult<T, Throwable> {
    var delayMillis = retryPolicy.initialDelayMillis
    var attempt = 1
    while (true) {
        try {
            return ApiSuccess(call(client))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (attempt >= retryPolicy.maxAttempts) {
                return ApiFailure(RuntimeException("$name failed after $attempt attempt(s)", e))
            }
        }
        delay(delayMillis)
        delayMillis = (delayMillis * retryPolicy.backoffFactor).toLong()
        attempt++
    }
}
