package result

/** A server call result whose error is a Throwable. */
typealias ApiResult<T> = results.ApiResult<T, Throwable>

typealias ApiSuccess<T> = results.ApiSuccess<T>

typealias ApiFailure<E> = results.ApiFailure<E>
