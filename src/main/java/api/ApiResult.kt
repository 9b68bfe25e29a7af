package api

typealias ApiResult<T> = results.ApiResult<T, Throwable>

/** A successful result of any value type (callers check `is ApiSuccess` and read its value). */
typealias ApiSuccess = results.ApiSuccess<*>

/** A failed result of any error type. */
typealias ApiFailure = results.ApiFailure<*>

/** The value of a successful result. */
val results.ApiSuccess<*>.data: Any? get() = value

/** The error of a failed result, as a Throwable. */
val results.ApiFailure<*>.throwable: Throwable
    get() = error as? Throwable ?: IllegalStateException(error.toString())
