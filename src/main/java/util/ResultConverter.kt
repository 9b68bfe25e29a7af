package util

import results.ApiResult

/** Hands a call's result on to the callers, which tell success from failure themselves. */
object ResultConverter {
    fun <T, E> convert(result: ApiResult<T, E>): ApiResult<T, E> = result
}
