package app.api

/** A server call result of any value type. */
typealias ApiResult = results.ApiResult<Any?, Throwable>

typealias ApiSuccess<T> = results.ApiSuccess<T>

typealias ApiFailure<E> = results.ApiFailure<E>
