package outcome

/** The result of a like-repository call: [ApiSuccess] with its value or [ApiFailure] with a Throwable (null when the call gave none). */
typealias ApiResult<T> = results.ApiResult<T, Throwable?>

typealias ApiSuccess<T> = results.ApiSuccess<T>

typealias ApiFailure<E> = results.ApiFailure<E>
