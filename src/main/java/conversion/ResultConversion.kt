package conversion

import results.ApiFailure
import results.ApiResult
import results.ApiSuccess

/** Gives a call's result the Throwable error type; a failure without an error becomes an IllegalStateException. */
fun <T, E : Throwable?> ApiResult<T, E>.convert(): ApiResult<T, Throwable> = when (this) {
    is ApiSuccess -> this
    is ApiFailure -> ApiFailure(error ?: IllegalStateException("Call failed without an error"))
}
