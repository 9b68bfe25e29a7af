package app.result

/** The outcome of a backend call: the value, or the failure that stopped it. */
sealed interface ApiResult<out T>

data class ApiSuccess<out T>(val value: T) : ApiResult<T>

data class ApiFailure(val error: Throwable) : ApiResult<Nothing>
