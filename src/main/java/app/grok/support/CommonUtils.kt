package app.grok.support

import analytics.Analytics
import results.ApiResult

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
