package results

/**
 * The outcome of a call to the server: a value, or the error that stopped it. [E] is the error
 * type; most callers use Throwable.
 */
sealed class ApiResult<out T, out E> {

    /** The error of a failure, null for a success. */
    fun exceptionOrNull(): E? = (this as? ApiFailure<E>)?.error

    /** The error of a failure, null for a success: the same as [exceptionOrNull]. */
    fun errorOrNull(): E? = exceptionOrNull()

    /** The error of a failure, null for a success: the same as [exceptionOrNull]. */
    fun error(): E? = exceptionOrNull()

    /** The value of a success, null for a failure. */
    fun getOrNull(): T? = (this as? ApiSuccess<T>)?.value

    val isSuccess: Boolean
        get() = this is ApiSuccess

    val isFailure: Boolean
        get() = this is ApiFailure
}

/** A call that returned [value]. */
data class ApiSuccess<out T>(val value: T) : ApiResult<T, Nothing>()

/** A call that failed with [error]. */
data class ApiFailure<out E>(val error: E) : ApiResult<Nothing, E>()

/** Maps the value of a success; a failure is passed on unchanged. */
inline fun <T, R, E> ApiResult<T, E>.map(transform: (T) -> R): ApiResult<R, E> = when (this) {
    is ApiSuccess -> ApiSuccess(transform(value))
    is ApiFailure -> this
}
