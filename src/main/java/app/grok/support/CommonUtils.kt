package app.grok.support

import analytics.Analytics
import com.squareup.wire.GrpcStreamingCall
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import results.ApiFailure
import results.ApiResult
import results.ApiSuccess

/** Small helpers that several screens call as statics. */
object CommonUtils {
    /** Runs [call] on [client] with the retry policy; see [app.grok.support.callGrokGrpc]. */
    @JvmStatic
    suspend fun <C, T> callGrokGrpc(
        client: C,
        retryPolicy: GrpcRetryPolicy,
        analytics: Analytics,
        name: String,
        call: suspend (C) -> T,
    ): ApiResult<T, Throwable> = app.grok.support.callGrokGrpc(client, retryPolicy, analytics, name, call)

    /**
     * Sends [request] as the only message of the streaming call that [call] opens on [client] and
     * emits each response as a success. A call that fails before its first response is tried
     * again as [retryPolicy] allows; a later failure, or the last one, ends the flow with one
     * failure. The call runs on [scope]'s dispatcher.
     */
    @JvmStatic
    fun <C, S : Any, R : Any> createGrokCall(
        client: C,
        retryPolicy: GrpcRetryPolicy,
        scope: CoroutineScope,
        analytics: Analytics,
        name: String,
        request: S,
        call: suspend (C) -> GrpcStreamingCall<S, R>,
    ): Flow<ApiResult<R, Throwable>> = channelFlow {
        var delayMillis = retryPolicy.initialDelayMillis
        var attempt = 1
        while (true) {
            var received = false
            val grpcCall = call(client)
            try {
                val (requests, responses) = grpcCall.executeIn(this)
                requests.send(request)
                requests.close()
                for (response in responses) {
                    received = true
                    send(ApiSuccess(response))
                }
                return@channelFlow
            } catch (e: CancellationException) {
                grpcCall.cancel()
                throw e
            } catch (e: Exception) {
                if (received || attempt >= retryPolicy.maxAttempts) {
                    send(ApiFailure(RuntimeException("$name failed after $attempt attempt(s)", e)))
                    return@channelFlow
                }
            }
            delay(delayMillis)
            delayMillis = (delayMillis * retryPolicy.backoffFactor).toLong()
            attempt++
        }
    }.flowOn(scope.coroutineContext.minusKey(Job))

    /** The value between [start] and [stop] at [fraction]. */
    @JvmStatic
    fun lerpFloat(start: Float, stop: Float, fraction: Float): Float = start + (stop - start) * fraction

    /** Compares two values where null sorts first. */
    @JvmStatic
    fun <T : Comparable<T>> compareNullable(a: T?, b: T?): Int = when {
        a === b -> 0
        a == null -> -1
        b == null -> 1
        else -> a.compareTo(b)
    }
}
