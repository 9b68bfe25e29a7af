package util

import results.ApiResult

/** Turns a call's result into what the callers use: its value, or null when it failed. */
object ResultConverter {
    fun <T, E> convert(result: ApiResult<T, E>): T? = result.getOrNull()
}
